/*
 * Streams the body behind an HTTP URL into a given file with OkHttp, running on the IO dispatcher
 * and returning the file or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.utils.await
import com.ixvolin.taskedin.safe
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

class Downloader(
    private val client: OkHttpClient
) : IDownloader {
    override suspend fun download(
        url: HttpUrl,
        destinationFile: File
    ): Either<AppFailure, File> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        safe {
            val response = client.newCall(request).await()
            // An unsuccessful status is closed by hand and reported as ServerError, and the
            // destination file is never opened in that case.
            if (!response.isSuccessful) {
                response.close()
                AppFailure.ServerError().left()
            } else {
                // Both use blocks close the response and the buffered file sink even if writeAll
                // throws partway.
                response.use {
                    val sink = destinationFile.sink().buffer()
                    sink.use {
                        // Okio's File.sink() opens without append, so any earlier contents of
                        // destinationFile are replaced by the full body.
                        sink.writeAll(response.body!!.source())
                    }

                    destinationFile.right()
                }
            }
        }
    }
}
