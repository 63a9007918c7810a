/*
 * Wires draft-task dependencies into Koin: the two DAOs come from the AppDataBase instance, and
 * the data source and view model receive their constructor arguments by type.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.local.DraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskAssigneeDao
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskDao
import com.ixvolin.taskedin.presentation.screens.taskDrafts.DraftTasksViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val draftTaskModule = module {


    // get() needs an AppDataBase definition in a loaded module; without one, resolving either DAO
    // fails.
    single<DraftTaskDao> { createDraftDao(get()) }
    single<DraftTaskAssigneeDao>{ createDraftAssigneeDao(get()) }

    single<IDraftLocalDataSource> {
        // Each get() is matched to a constructor parameter by its type.
        DraftLocalDataSource(get(), get(), get())
    }

    viewModel { DraftTasksViewModel(get()) }


}

fun createDraftDao(database: AppDataBase): DraftTaskDao {
    return database.getDraftsDao()
}

fun createDraftAssigneeDao(database: AppDataBase): DraftTaskAssigneeDao {
    return  database.getDraftAssigneeDao()
}
