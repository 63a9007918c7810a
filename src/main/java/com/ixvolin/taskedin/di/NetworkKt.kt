/*
 * Builds the Koin module that wires networking. Default shared preferences feed the local data
 * sources, which feed three OkHttp interceptors that go into one OkHttpClient. That client and a
 * Moshi instance with the app's custom adapters build Retrofit, which then creates the upload
 * service. Every binding is a single, so each object is created on first request and then shared.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.ixvolin.taskedin.LocalDateTimeMoshiAdapter
import com.ixvolin.taskedin.ServerErrorCodeMoshiAdapter
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.remote.interceptors.AuthInterceptor
import com.ixvolin.taskedin.data.source.remote.interceptors.HostSelectionInterceptor
import com.ixvolin.taskedin.data.source.remote.interceptors.LanguageInterceptor
import com.ixvolin.taskedin.data.source.remote.service.UploadService
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private fun sharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

private fun okHttpClient(
    hostSelectionInterceptor: HostSelectionInterceptor,
    authInterceptor: AuthInterceptor,
    languageInterceptor: LanguageInterceptor
): OkHttpClient {
    // All four timeouts are five minutes, and callTimeout caps the whole call, so a stalled upload
    // can hang that long before failing.
    return OkHttpClient.Builder().apply {
        connectTimeout(5L, TimeUnit.MINUTES)
        callTimeout(5L, TimeUnit.MINUTES)
        readTimeout(5L, TimeUnit.MINUTES)
        writeTimeout(5L, TimeUnit.MINUTES)
        // Application interceptors run in the order added: the host selection interceptor sees
        // each request first, then the auth interceptor, then the language interceptor.
        addInterceptor(hostSelectionInterceptor)
        addInterceptor(authInterceptor)
        addInterceptor(languageInterceptor)
    }.build()
}

private fun moshi(): Moshi = Moshi.Builder()
    .add(LocalDateTimeMoshiAdapter())
    .add(ServerErrorCodeMoshiAdapter())
    .build()

/**
 * Retrofit rejects a base URL whose path does not end in a slash, which is why the URL given below
 * ends with one.
 */
fun retrofit(baseUrl: String, okHtpClient: OkHttpClient, moshi: Moshi): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHtpClient)
        .build()
}

/**
 * create returns a proxy that turns the annotated methods of UploadService into calls on the
 * shared Retrofit instance.
 */
private fun uploadService(retrofit: Retrofit): UploadService =
    retrofit.create(UploadService::class.java)

val networkModule = module {

    //region 1. Data sources
    single<SharedPreferences> { sharedPreferences(get()) }
    single { AuthTokenLocalDataSource(get()) }
    single { LanguageLocalDataSource(get()) }
    //endregion

    //region 2. Interceptors
    single {
        AuthInterceptor(get<AuthTokenLocalDataSource>())
    }

    single {
        LanguageInterceptor(get<LanguageLocalDataSource>())
    }

    // Koin resolves bindings by type when first requested, so this source may be declared after
    // other interceptors without breaking resolution.
    single {
        HostSelectionLocalDataSource(get<SharedPreferences>())
    }

    single {
        HostSelectionInterceptor(get<HostSelectionLocalDataSource>())
    }
    //endregion

    //region 3. Set up the network service: Retrofit
    single {
        okHttpClient(
            hostSelectionInterceptor = get<HostSelectionInterceptor>(),
            authInterceptor = get<AuthInterceptor>(),
            languageInterceptor = get<LanguageInterceptor>(),
        )
    }
    single { moshi() }
    single { retrofit("https://backend.example/api/", get<OkHttpClient>(), get<Moshi>()) }
    //endregion

    //region 4. Create the service
    single { uploadService(get<Retrofit>()) }
    //endregion
}
