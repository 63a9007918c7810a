package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.repository.TodosRepository
import com.ixvolin.taskedin.data.source.local.ITodoLocalDataSource
import com.ixvolin.taskedin.data.source.local.TodoLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.TodosDao
import com.ixvolin.taskedin.domain.repository.ITodosRepository
import com.ixvolin.taskedin.presentation.screens.createtasktodos.ToDosViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val createTaskToDosModule = module {
    // Needs the AppDataBase single from databaseModule, so both modules must be loaded together.
    single<TodosDao> { createTaskToDosDao(get()) }
    single<ITodoLocalDataSource> { TodoLocalDataSource(get())}
    single<ITodosRepository> { TodosRepository(get()) }
    // Built without arguments, so it does not get the repository bound above.
    viewModel {
        ToDosViewModel()
    }
}

fun createTaskToDosDao(appDataBase: AppDataBase): TodosDao {
    return appDataBase.getTodosDao()
}
