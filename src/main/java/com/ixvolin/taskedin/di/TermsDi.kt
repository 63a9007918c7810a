package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TermsRepository
import com.ixvolin.taskedin.data.source.remote.ITermsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TermsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TermsService
import com.ixvolin.taskedin.domain.repository.ITermsRepository
import com.ixvolin.taskedin.presentation.screens.terms.TermsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val termsModule = module {
    single { get<Retrofit>().create(TermsService::class.java) }
    single<ITermsRepository> { TermsRepository(get()) }
    single<ITermsRemoteDataSource> { TermsRemoteDataSource(get()) }
    viewModel { TermsViewModel(get()) }
}
