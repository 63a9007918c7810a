/*
 * Fetches the about content when created and publishes its progress through LiveData as
 * AboutState: Loading first, then Error or Success depending on the repository's Either result.
 */
package com.ixvolin.taskedin.presentation.screens.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.domain.repository.IAboutRepository

import kotlinx.coroutines.launch

class AboutViewModel(val repository: IAboutRepository) : ViewModel() {

    private val _stateLiveData = MutableLiveData<AboutState>()
    val stateLiveData: LiveData<AboutState>
        get() = _stateLiveData

    /**
     * Loading is set before the fetch starts so that observers see it before any result.
     */
    init {
        _stateLiveData.value = Loading
        fetchAboutData()
    }

    fun fetchAboutData(){
        // viewModelScope cancels this coroutine when the ViewModel is cleared. A repeated call
        // does not set Loading again.
        viewModelScope.launch {
            when (val response =
                repository.fetchAboutData()) {
                is Either.Left -> {
                    _stateLiveData.value =
                        Error
                }
                is Either.Right -> {
                    _stateLiveData.value =
                        Success(response.b)
                }
            }
        }
    }
}
