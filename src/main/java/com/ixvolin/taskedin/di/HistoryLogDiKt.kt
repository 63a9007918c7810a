/*
 * Koin module supplying HistoryLogViewModel, whose ForwardCommunication argument is resolved from
 * the container each time the view model is created.
 */
@file:JvmName("HistoryLogDiKt")

package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.presentation.screens.taskHistoryLog.HistoryLogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val historyLogModule = module {
    viewModel { HistoryLogViewModel(get<ForwardCommunication>()) }
}
