/*
 * Uploads a local image file for a company as a multipart request through
 * EditCompanyProfileService, and returns the response's data as a String inside the Either that
 * safe produces.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data
import com.ixvolin.taskedin.data.source.remote.service.EditCompanyProfileService
import com.ixvolin.taskedin.safe
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CompanyImageUploader(private val service: EditCompanyProfileService) : ICompanyImageUploader {

  override suspend fun upload(
      companyId: String,
      mediaType: String,
      file: File,
      fileUrl: String
  ): Either<AppFailure, String> =
      safe {
        // toMediaTypeOrNull gives null for a malformed type string, so the body is then built with
        // no content type instead of throwing here.
        val parseMediaType = mediaType.toMediaTypeOrNull()
        val requestBody: RequestBody = file.asRequestBody(parseMediaType)
        // The part goes under form field "file" and sends fileUrl as its filename.
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileUrl, requestBody)
        service.uploadProfilePic(companyId, filePart).data()
      }
}
