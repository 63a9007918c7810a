/*
 * Registers the reports feature with Koin: a Retrofit-built service, a remote data source, a
 * repository and a helper as singletons, and a state machine and view model for each period
 * (daily, weekly, monthly, yearly). The Retrofit instance is not created here, so another loaded
 * module must provide it for get() to resolve. The data source and repository are bound to their
 * interfaces, so consumers resolve IReportsRemoteDataSource and IReportsRepo rather than the
 * concrete classes.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.ReportsRepo
import com.ixvolin.taskedin.data.source.remote.IReportsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.ReportsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.ReportsService
import com.ixvolin.taskedin.domain.repository.IReportsRepo
import com.ixvolin.taskedin.presentation.screens.reports.ReportsHelper
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyStateMachine
import com.ixvolin.taskedin.presentation.screens.reports.monthly.MonthlyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.monthly.MonthlyStateMachine
import com.ixvolin.taskedin.presentation.screens.reports.weekly.WeeklyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.weekly.WeeklyStateMachine
import com.ixvolin.taskedin.presentation.screens.reports.yearly.YearlyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.yearly.YearlyStateMachine
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val reportsModule = module {
    // services
    single { createReportsServices(get()) }

    // data source
    single<IReportsRemoteDataSource> { ReportsRemoteDataSource(get()) }

    //repository
    single<IReportsRepo> { ReportsRepo(get()) }

    //helper
    single { ReportsHelper(get()) }

    // state machines + view models
    factory{
        // factory builds a new state machine each time one is resolved, unlike the single entries
        // above, so state machines are not shared between resolutions; its four constructor
        // arguments are resolved by type.
        DailyStateMachine(get(), get(), get(), get())
    }
    // initialId is a runtime parameter, so callers must pass it through parametersOf when
    // obtaining the view model. The weekly, monthly and yearly entries below follow the same
    // pattern.
    viewModel{
        (initialId : String) -> DailyReportsViewModel(get(), initialId)
    }

    factory{
        WeeklyStateMachine(get(), get(), get(), get())
    }
    viewModel{
        (initialId : String) -> WeeklyReportsViewModel(get(), initialId)
    }

    factory{
        MonthlyStateMachine(get(), get(), get(), get())
    }
    viewModel{
        (initialId : String) -> MonthlyReportsViewModel(get(), initialId)
    }

    factory{
        YearlyStateMachine(get(), get(), get(), get())
    }
    viewModel{
        (initialId : String) -> YearlyReportsViewModel(get(), initialId)
    }
}

/**
 * Retrofit generates the ReportsService implementation from the interface's annotations.
 */
fun createReportsServices(retrofit: Retrofit): ReportsService {
    return retrofit.create(ReportsService::class.java)
}
