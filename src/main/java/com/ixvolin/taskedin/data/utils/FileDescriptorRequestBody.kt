/*
 * Streams an already open file descriptor as an OkHttp request body of unknown length.
 */
package com.ixvolin.taskedin.data.utils

import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class FileDescriptorRequestBody(private val contentType: MediaType, private val fileDescriptor: FileDescriptor) : RequestBody() {
    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * -1 marks the length as unknown, so OkHttp sends the body with chunked transfer encoding
     * instead of a Content-Length header.
     */
    override fun contentLength(): Long {
        return -1L
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Every write opens a new stream on the descriptor and reads from the descriptor's current
        // position; use closes that stream afterwards.
        FileInputStream(fileDescriptor).use { `in` ->
            sink.writeAll(`in`.source())
        }
    }
}
