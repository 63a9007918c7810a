/*
 * Koin module providing an ImagePickerViewModel built with no injected dependencies.
 */
@file:JvmName("ImagePickerKt")

package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.presentation.screens.imagepicker.ImagePickerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val imagePickerModule = module {
    viewModel { ImagePickerViewModel() }
}
