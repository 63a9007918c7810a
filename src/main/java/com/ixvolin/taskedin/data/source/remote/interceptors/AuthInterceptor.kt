/*
 * Adds headers to each outgoing OkHttp request: a bearer Authorization header when the stored
 * token is non-empty, and a JSON Content-Type unless the request body is multipart.
 */
package com.ixvolin.taskedin.data.source.remote.interceptors

import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val authTokenDataSource: AuthTokenLocalDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()

        if (!authTokenDataSource.authToken.isNullOrEmpty()) {
            requestBuilder.addHeader(
                "Authorization",
                "Bearer ${authTokenDataSource.authToken}"
            )
        }

        // A request with no body also gets the JSON header, because a null body yields a null
        // type, which differs from "multipart".
        if (chain.request().body?.contentType()?.type != "multipart") {
            requestBuilder.addHeader(
                "Content-Type",
                "application/json"
            )
        }

        return chain.proceed(requestBuilder.build())
    }
}
