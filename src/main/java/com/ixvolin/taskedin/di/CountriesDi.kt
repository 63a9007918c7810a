/*
 * Koin module that builds the countries screen's chain: a DAO taken from AppDataBase, a local data
 * source over it, a repository over Context and that source, and a view model over the repository;
 * AppDataBase, Context and Communication must be registered in another loaded module.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.presentation.screens.countries.CountriesDao
import com.ixvolin.taskedin.presentation.screens.countries.CountriesLocalDataSource
import com.ixvolin.taskedin.presentation.screens.countries.CountriesRepo
import com.ixvolin.taskedin.presentation.screens.countries.CountriesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val countriesModule= module {


    single<CountriesDao>{
        createCountriesDao(get<AppDataBase>())
    }

    single<CountriesLocalDataSource> {
        CountriesLocalDataSource(get<CountriesDao>())
    }



    single<CountriesRepo>{CountriesRepo( get<Context>(),get<CountriesLocalDataSource>()) }


    // Unlike the singletons above, the view model is created per view-model owner, and every owner
    // shares the same repository instance.
    viewModel<CountriesViewModel>{ CountriesViewModel( get<CountriesRepo>() ,get<Communication>())}

}

/**
 * Delegates to the database's own DAO accessor.
 */
fun createCountriesDao(appDataBase: AppDataBase): CountriesDao {
    return appDataBase.countriesDao()
}
