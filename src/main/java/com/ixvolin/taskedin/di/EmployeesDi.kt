/*
 * Wires the employees data chain as Koin singletons: Retrofit creates the service, the service
 * feeds the remote data source, and that feeds the repository, each bound to its interface.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.EmployeesRepo
import com.ixvolin.taskedin.data.source.remote.EmployeesRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IEmployeesRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.EmployeesService
import com.ixvolin.taskedin.domain.repository.IEmployeesRepo
import org.koin.dsl.module
import retrofit2.Retrofit

val employeeModule = module {
    single { createSelectEmployeesService(get()) }
    single<IEmployeesRemoteDataSource> {
        EmployeesRemoteDataSource(get<EmployeesService>())
    }
    single<IEmployeesRepo> {
        EmployeesRepo(get<IEmployeesRemoteDataSource>())
    }
}

/**
 * Needs a Retrofit instance registered elsewhere in the graph.
 */
fun createSelectEmployeesService(retrofit: Retrofit): EmployeesService {
    return retrofit.create(EmployeesService::class.java)
}
