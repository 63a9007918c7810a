/*
 * Uploads files as multipart parts in two ways. Attachments are sent with a Filetype header and
 * return UploadAttachmentsResponse, while chat attachments are sent with no extra header.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.UploadAttachmentsResponse
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadService {
    @Multipart
    @POST("UploadAttachment")
    suspend fun uploadAttachment(
        @Header("Filetype") fileType: String,
        @Part file: MultipartBody.Part
    ): ApiResponse<UploadAttachmentsResponse>

    /**
     * No return type is declared, so the suspend call returns Unit and any reply body is ignored.
     */
    @Multipart
    @POST("Chat/fireBaseChatAttachment")
    suspend fun upload(@Part file: MultipartBody.Part)



}
