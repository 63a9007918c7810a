/*
 * Registers the Koin view model for task group search, which takes no runtime parameters and gets
 * its repository and language local data source from the graph.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.TaskGroupSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val taskGroupSearchModule = module {

    viewModel<TaskGroupSearchViewModel> {
        TaskGroupSearchViewModel(
            repository = get(),
            langLocalDataSource = get<LanguageLocalDataSource>(),
        )
    }
}
