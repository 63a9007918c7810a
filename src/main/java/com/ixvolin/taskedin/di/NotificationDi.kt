/*
 * Koin module for the notification panel. A NotificationsService is built from the graph's
 * Retrofit instance and feeds the remote data source, which in turn feeds the repository. These
 * three are singletons, while the state machine and view model are resolved from the graph when
 * requested.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.NotificationsRepo
import com.ixvolin.taskedin.data.source.remote.INotificationsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.NotificationsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.NotificationsService
import com.ixvolin.taskedin.domain.repository.INotificationRepo
import com.ixvolin.taskedin.presentation.screens.notification.NotificationPanelStateMachine
import com.ixvolin.taskedin.presentation.screens.notification.NotificationPanelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val notificationModule = module {
    single { createNotificationsServices(get()) }
    single<INotificationsRemoteDataSource>{ NotificationsRemoteDataSource(get()) }
    single<INotificationRepo>{ NotificationsRepo(get()) }
    // A factory creates a new state machine on every injection rather than sharing one instance as
    // the single definitions above do.
    factory { NotificationPanelStateMachine(get(), get(), get()) }
    viewModel { NotificationPanelViewModel(get()) }
}

/**
 * Retrofit generates an implementation of the service interface at runtime from its annotated
 * methods.
 */
fun createNotificationsServices(retrofit: Retrofit): NotificationsService{
    return retrofit.create(NotificationsService::class.java)
}
