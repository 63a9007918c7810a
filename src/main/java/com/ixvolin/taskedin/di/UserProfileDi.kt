/*
 * Registers a Koin module for the user profile feature. A Retrofit-built UserProfileService backs
 * both the avatar uploader and the remote data source. Those two, with Context and
 * IUserRepository, feed one shared IUserProfileRepository. Each resolution builds a fresh
 * UserProfileStateMachine for a given UserId, and the ViewModel passes its own UserId through to
 * it.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.data.repository.UserProfileRepository
import com.ixvolin.taskedin.data.source.remote.IUserAvatarUploader
import com.ixvolin.taskedin.data.source.remote.IUserProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.UserAvatarUploader
import com.ixvolin.taskedin.data.source.remote.UserProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.UserProfileService
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileStateMachine
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

val userProfileModule = module {
    // Retrofit is looked up from the Koin graph, so a Retrofit definition must be loaded with this
    // module.
    single { createUserProfileService(get<Retrofit>()) }
    single<IUserAvatarUploader> {
        UserAvatarUploader(
            get<UserProfileService>()
        )
    }
    // The remote data source is declared below this, which works because Koin resolves definitions
    // lazily.
    single<IUserProfileRepository> {
        UserProfileRepository(
            get<Context>(),
            get<IUserProfileRemoteDataSource>(),
            get<IUserAvatarUploader>(),
            get<IUserRepository>()
        )
    }
    single<IUserProfileRemoteDataSource> {
        UserProfileRemoteDataSource(
            get<UserProfileService>()
        )
    }
    // A factory yields a new state machine on every lookup, and only userId.id is passed in.
    factory { (userId: UserId) ->
        UserProfileStateMachine(
            get<IUserProfileRepository>(),
            userId.id,
            get<ForwardCommunication>(),
            get<Communication>()
        )
    }
    // parametersOf forwards the same UserId, since the factory above needs that parameter to
    // resolve.
    viewModel { (userId: UserId) ->
        UserProfileViewModel(
            get<UserProfileStateMachine> { parametersOf(userId) }
        )
    }
}

fun createUserProfileService(
    retrofit: Retrofit
): UserProfileService = retrofit.create(UserProfileService::class.java)
