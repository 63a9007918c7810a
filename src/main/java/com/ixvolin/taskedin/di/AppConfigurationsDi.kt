/*
 * Koin module that gets the configuration DAO from the shared AppDataBase single and registers the
 * configuration repository, whose two constructor arguments Koin fills by type.
 */
package com.ixvolin.taskedin.di

import com.ixvolin.taskedin.data.source.local.dao.AppConfigurationsDao
import com.ixvolin.taskedin.domain.repository.IAppConfigurationsRepository
import org.koin.dsl.module

val appConfigModule = module {
    single<AppConfigurationsDao> { createAppConfigDao(get<AppDataBase>()) }
    single<IAppConfigurationsRepository> {
        com.ixvolin.taskedin.data.repository.AppConfigurationsRepository(
            get(),
            get(),
        )
    }

}

/**
 * Because this factory runs inside a single, one DAO instance is reused.
 */
fun createAppConfigDao(appDataBase: AppDataBase): AppConfigurationsDao =
    appDataBase.applicationConfigurationDao()
