/*
 * Registers the departments feature with Koin: a Retrofit service, a remote data source and a
 * repository as singletons, three screen state machines as factories, and one view model per
 * screen. Definitions are lazy, so their order does not matter; each get() is resolved by type
 * when the definition is first requested.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.DepartmentsRepo
import com.ixvolin.taskedin.data.source.remote.DepartmentsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.IDepartmentsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.DepartmentsService
import com.ixvolin.taskedin.domain.repository.IDepartmentsRepo
import com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments.AddDepartmentStateMachine
import com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments.AddDepartmentViewModel
import com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments.CompanyDepartmentsStateMachine
import com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments.CompanyDepartmentsViewModel
import com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment.EditDepartmentStateMachine
import com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment.EditDepartmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val departmentsModule = module {
    // A Retrofit definition must exist in the loaded modules, or this get() throws on first
    // resolution.
    single { createDepartmentsService(get()) }
    // Bound only to IDepartmentsRepo, so injection must request the interface, not
    // DepartmentsRepo.
    single<IDepartmentsRepo> {
        DepartmentsRepo(
            get()
        )
    }
    single<IDepartmentsRemoteDataSource> {
        DepartmentsRemoteDataSource(
            get()
        )
    }
    // A factory returns a new instance on every resolution, so each view model gets its own state
    // machine.
    factory<AddDepartmentStateMachine> { AddDepartmentStateMachine(get(), get()) }
    factory<CompanyDepartmentsStateMachine> { CompanyDepartmentsStateMachine(get(), get()) }
    factory<EditDepartmentStateMachine> { EditDepartmentStateMachine(get(), get(), get()) }

    // The state machine is resolved once per view model instance, and the view model is kept
    // across configuration changes.
    viewModel { AddDepartmentViewModel(get()) }
    viewModel { CompanyDepartmentsViewModel(get()) }
    viewModel { EditDepartmentViewModel(get()) }
}
/**
 * Retrofit.create returns a proxy implementing the service interface's annotated methods; the
 * single above makes that happen only once.
 */
fun createDepartmentsService(retrofit: Retrofit): DepartmentsService {
    return retrofit.create(DepartmentsService::class.java)
}
