/*
 * Wires team reports bottom-up: Retrofit service, remote data source, repository, state machine,
 * view model. The first three are singletons bound to interfaces, so consumers ask for the
 * interface type; the state machine is a factory, giving each view model its own.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TeamReportsRepository
import com.ixvolin.taskedin.data.source.remote.ITeamReportsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TeamReportsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TeamReportsServices
import com.ixvolin.taskedin.domain.repository.ITeamReportsRepo
import com.ixvolin.taskedin.presentation.screens.teamReports.TeamMembersReportsViewModel
import com.ixvolin.taskedin.presentation.screens.teamReports.TeamReportsStateMachine
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val teamReportsModule = module {

    single { createTeamReportsServices(get()) }

    single<ITeamReportsRemoteDataSource> { TeamReportsRemoteDataSource(get()) }

    single<ITeamReportsRepo> { TeamReportsRepository(get()) }

    factory { TeamReportsStateMachine(get()) }

    viewModel { TeamMembersReportsViewModel(machine = get()) }
}

/**
 * Retrofit builds the interface's implementation at runtime from its annotations.
 */
fun createTeamReportsServices(retrofit: Retrofit): TeamReportsServices {
    return retrofit.create(TeamReportsServices::class.java)
}
