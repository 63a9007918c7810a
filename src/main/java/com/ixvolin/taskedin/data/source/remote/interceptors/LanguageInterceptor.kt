/*
 * Adds a lang header holding the locally selected language to each request. When the selection is
 * empty, the request goes out without that header.
 */
package com.ixvolin.taskedin.data.source.remote.interceptors

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor(
    private val languageLocalDataSource: LanguageLocalDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (languageLocalDataSource.selectedLanguage.isNotEmpty()) {
            builder.addHeader("lang", languageLocalDataSource.selectedLanguage)
        }
        return chain.proceed(builder.build())
    }
}
