/*
 * Contract for downloading an OkHttp HttpUrl into a given file, returning a File on success.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import okhttp3.HttpUrl
import java.io.File

interface IDownloader {
	suspend fun download(url: HttpUrl, destinationFile: File): Either<AppFailure, File>
}
