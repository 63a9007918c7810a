/*
 * Wires the edit-company-profile feature into Koin. A Retrofit-built service feeds the remote data
 * source, and the repo is built from graph dependencies. Shared pieces are singletons, while the
 * state machine is rebuilt on each request for the view model.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.EditCompanyProfileRepo
import com.ixvolin.taskedin.data.source.remote.CompanyImageUploader
import com.ixvolin.taskedin.data.source.remote.EditCompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.ICompanyImageUploader
import com.ixvolin.taskedin.data.source.remote.IEditCompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.EditCompanyProfileService
import com.ixvolin.taskedin.domain.repository.IEditCompanyProfileRepo
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyProfileStateMachine
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val editCompanyProfileModule = module {
    // The Retrofit instance is resolved from the graph when this single is first requested, and
    // Koin throws if no loaded module declares one.
    single { createEditCompanyProfileService(get()) }
    single<IEditCompanyProfileRemoteDataSource> { EditCompanyProfileRemoteDataSource(get()) }
    // Each get() is resolved by its constructor parameter's type, so every one of the four
    // dependencies needs exactly one matching definition.
    single<IEditCompanyProfileRepo> {
        EditCompanyProfileRepo(
            get(),
            get(),
            get(),
            get()
        )
    }
    single<ICompanyImageUploader> { CompanyImageUploader(get()) }

    // Factory scope hands each view model its own state machine, so no state leaks between
    // screens.
    factory { EditCompanyProfileStateMachine(get(), get(), get(), get()) }
    // The viewModel DSL ties the instance to the Android ViewModel lifecycle, so it survives
    // configuration changes.
    viewModel { EditCompanyProfileViewModel(get(), get()) }

}

/**
 * Retrofit's create generates a runtime proxy implementing the service interface's annotated
 * methods.
 */
fun createEditCompanyProfileService(retrofit: Retrofit): EditCompanyProfileService =
    retrofit.create(EditCompanyProfileService::class.java)
