/*
 * Provides app-wide singletons: a phone number utility built from the Android Context and
 * TaskedInReports built from the user repository.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.repository.IUserRepository
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.dsl.module

val generalModule = module {
    single { PhoneNumberUtil.createInstance(get<Context>()) }
    single {
        TaskedInReports(
            userRepository = get<IUserRepository>()
        )
    }
}
