/*
 * Request body that reads the content behind an Android content URI through a ContentResolver,
 * opening it only when OkHttp writes the body.
 */
package com.ixvolin.taskedin.data.utils

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class InputStreamRequestBody(private val contentType: MediaType, private val contentResolver: ContentResolver, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        return -1L
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // If openInputStream returns null, the safe calls skip the write and the body goes out
        // empty; otherwise the stream is drained into the sink and closed.
        contentResolver.openInputStream(uri)
            ?.source()
            ?.use(sink::writeAll)
    }
}
