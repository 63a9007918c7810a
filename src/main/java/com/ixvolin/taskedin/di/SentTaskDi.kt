/*
 * Wires the sent task screens with Koin: a Retrofit service and a database DAO feed the remote and
 * local data sources, which feed one shared repository used by the screen view models. Retrofit
 * and AppDataBase are not declared here, so another loaded module must provide them.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TaskGroupRepository
import com.ixvolin.taskedin.data.source.local.ITaskGroupLocalDataSource
import com.ixvolin.taskedin.data.source.local.TaskGroupLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.TaskGroupDao
import com.ixvolin.taskedin.data.source.remote.ITaskGroupRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TaskGroupRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TaskGroupService
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.sent.SentTaskViewModel
import com.ixvolin.taskedin.presentation.screens.sent.ended.EndedTaskGroupsViewModel
import com.ixvolin.taskedin.presentation.screens.sent.inProgress.InProgressTaskGroupsViewModel
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val sentTaskModule = module {
    //remote
    single { createTaskGroupService(get()) }
    // local
    single { createTaskGroupDao(get()) }
    //data source
    single<ITaskGroupRemoteDataSource> { TaskGroupRemoteDataSource(get()) }
    // Binding to the interface types lets get() calls that ask for the interfaces resolve to these
    // singletons.
    single<ITaskGroupLocalDataSource> { TaskGroupLocalDataSource(get()) }
    //repository
    single<ITaskGroupRepository> {
        // Each get() is resolved by the constructor parameter's type, not by argument order.
        TaskGroupRepository(
            get(), get()
        )
    }
    //view model
    viewModel { SentTaskViewModel(get(), get()) }
    viewModel { EndedTaskGroupsViewModel(get(), get()) }
    viewModel { TaskGroupSortingViewModel() }
    // View models use the viewModel factory rather than single, so each owner gets its own
    // instance.
    viewModel { InProgressTaskGroupsViewModel(get()) }
}


// remote //
fun createTaskGroupService(retrofit: Retrofit): TaskGroupService {
    // Retrofit generates an implementation of the service interface from its annotations.
    return retrofit.create(TaskGroupService::class.java)
}
// local //
fun createTaskGroupDao(database: AppDataBase): TaskGroupDao {
    return database.getSentTaskDao()
}
