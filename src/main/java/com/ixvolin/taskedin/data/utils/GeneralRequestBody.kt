/*
 * Request body of unknown length that gets a fresh InputStream from a supplied function each time
 * it is written.
 */
package com.ixvolin.taskedin.data.utils

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class GeneralRequestBody(
    private val contentType: MediaType,
    private val inputFunction: () -> InputStream,
) : RequestBody() {
    override fun contentType(): MediaType {
        return contentType
    }

    override fun contentLength(): Long {
        return -1L
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Because inputFunction runs on each write, the body can be written again, for example on
        // a retry, as long as the function returns a new stream; use closes it afterwards.
        inputFunction().source().use { sink.writeAll(it) }
    }
}
