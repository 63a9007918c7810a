/*
 * Sends each request to the scheme and host held in local storage, keeping the original path and
 * query. A request that carries the main-server header stays on its own host. That header is
 * stripped before the request is passed down the chain.
 */
package com.ixvolin.taskedin.data.source.remote.interceptors

import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(
    private val hostSelectionLocalDataSource: HostSelectionLocalDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // A host that is unset or fails to parse as an HttpUrl gives null, and the URL is then
        // left unchanged.
        val httpUrlBackendBaseUrl = hostSelectionLocalDataSource
            .host
            ?.toHttpUrlOrNull()

        // Requests marked with the main-server header keep their original host
        if (
            httpUrlBackendBaseUrl != null &&
            originalRequest.header("main-server") == null
        ) {
            requestBuilder.url(
                originalRequest.url
                    .newBuilder()
                    .scheme(httpUrlBackendBaseUrl.scheme)
                    .host(httpUrlBackendBaseUrl.host)
                    .build()
            )
        }

        // Runs on every request, marked or not, so the marker header is never forwarded to the
        // server.
        requestBuilder.removeHeader("main-server")


        return chain.proceed(requestBuilder.build())
    }
}
