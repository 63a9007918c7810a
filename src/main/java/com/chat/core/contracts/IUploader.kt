/*
 * Suspending media uploads to a URL, either from a FileDescriptor with a name or from a File, each
 * returning a Boolean.
 */
package com.chat.core.contracts

import java.io.File
import java.io.FileDescriptor
import java.net.URL

interface IUploader {
    suspend fun upload(
        mediaType: String,
        fileDescriptor: FileDescriptor,
        fileName: String,
        fileUrl: URL
    ): Boolean

    suspend fun upload(mediaType: String, file: File, fileUrl: URL): Boolean
}
