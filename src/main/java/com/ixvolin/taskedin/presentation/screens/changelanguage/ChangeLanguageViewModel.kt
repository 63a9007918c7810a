/*
 * Publishes the progress of a language change through LiveData. It starts at Initial, moves to
 * Loading when a change is requested, then moves to Success or Error once the repository call
 * returns.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages

import kotlinx.coroutines.launch

class ChangeLanguageViewModel(private val languageRepo: ILanguageRepository) : ViewModel() {

    private val _stateLiveData = MutableLiveData<ChangeLanguageState>()
    val stateLiveData: LiveData<ChangeLanguageState> = _stateLiveData

    init {
        // Observers receive Initial as soon as they subscribe, before any change is requested.
        _stateLiveData.value = Initial
    }

    /**
     * Reads the repository value directly rather than going through the published state.
     */
    internal fun getCurrentLanguage() = languageRepo.currentLanguage

    fun changeLanguage(currentLang: Languages) {
        // Loading is set synchronously, before the coroutine runs, so observers see it at once.
        _stateLiveData.value = Loading
        viewModelScope.launch {
            languageRepo.changeLanguageRemotely(currentLang).apply {
                when (this) {
                    is Either.Right -> _stateLiveData.value = Success(currentLang)
                    is Either.Left -> {
                        // The Left value is cast to AppFailure, and its message goes out together
                        // with the language that was passed in.
                        _stateLiveData.value = Error((this.a as AppFailure).message, currentLang)
                    }
                }
            }
        }
    }
}
