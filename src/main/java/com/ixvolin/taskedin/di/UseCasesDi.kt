package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.WipeDataAndCleanUpUseCase
import org.koin.dsl.module

val useCasesModule = module {
    factory { WipeDataAndCleanUpUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
