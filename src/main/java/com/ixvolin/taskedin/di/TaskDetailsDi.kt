/*
 * Koin module that builds the task-details remote data source from a Retrofit-created service and
 * shares it, as a singleton, with the repository singleton.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.remote.ITaskDetailsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.TaskDetailsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TaskDetailsService
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.data.repository.TaskDetailsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun createTaskDetailsService(retrofit: Retrofit): TaskDetailsService =
    retrofit.create(TaskDetailsService::class.java)

val taskDetails = module {

    // The second argument is resolved by type, so a matching binding must exist when this
    // singleton is first requested.
    single<ITaskDetailsRemoteDataSource> {
        TaskDetailsRemoteDataSource(
            createTaskDetailsService(get()),
            get()
        )
    }

    single<ITaskDetailsRepository> { TaskDetailsRepository(get()) }

}
