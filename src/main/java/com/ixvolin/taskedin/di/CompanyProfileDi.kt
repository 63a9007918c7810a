/*
 * Wires the company profile screen into Koin. The Retrofit-backed service, remote data source and
 * repository are lazy singletons. The view model passes its company id to a factory, so each
 * resolution builds a fresh StateMachine from six resolved dependencies and that id.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.CompanyProfileRepository
import com.ixvolin.taskedin.data.source.remote.CompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.ICompanyProfileRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.CompanyProfileService
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.repository.ICompanyProfileRepository
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileViewModel
import com.ixvolin.taskedin.presentation.screens.companyProfile.StateMachine
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

val companyProfileModule = module {

    // Created on first request. Override is off, so this must not replace another definition of
    // the same type.
    single<CompanyProfileService>(createdAtStart = false, override = false) {
        createCompanyProfileService(get())
    }
    // Declaration order does not matter here, because the data source is only resolved when the
    // repository is first requested.
    single<ICompanyProfileRepository>(createdAtStart = false, override = false) {
        CompanyProfileRepository(get())
    }
    single<ICompanyProfileRemoteDataSource>(createdAtStart = false, override = false) {
        CompanyProfileRemoteDataSource(get())
    }
    // A factory rather than a single, so each screen gets its own machine bound to one company id.
    factory { (companyId: CompanyId) ->
        StateMachine(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            companyId.id
        )
    }
    // The company id is forwarded to the StateMachine factory
    viewModel { (companyId: CompanyId) ->
        CompanyProfileViewModel(get(parameters = { parametersOf(companyId) }))
    }
}
fun createCompanyProfileService(
    retrofit: Retrofit
): CompanyProfileService {
    // Retrofit builds a runtime implementation of the service interface from its annotations.
    return retrofit.create(CompanyProfileService::class.java)
}
