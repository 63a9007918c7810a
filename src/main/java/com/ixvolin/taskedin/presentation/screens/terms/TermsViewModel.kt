/*
 * Fetches the terms in viewModelScope and publishes the outcome as a TermsState through LiveData,
 * mapping Left to Error and Right to Success.
 */
package com.ixvolin.taskedin.presentation.screens.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ixvolin.taskedin.domain.repository.ITermsRepository
import kotlinx.coroutines.launch

class TermsViewModel(val repository: ITermsRepository) : ViewModel() {

    private val _stateLiveData = MutableLiveData<TermsState>()
    val stateLiveData: LiveData<TermsState> = _stateLiveData

    init {
        _stateLiveData.value = Loading
        fetchTerms()
    }

    /**
     * A retry does not post Loading, so the error view stays until a result arrives, and
     * overlapping calls each post a result.
     */
    fun fetchTerms() {
        viewModelScope.launch {
            when (val either = repository.fetch()) {
                is Either.Left -> _stateLiveData.value = Error
                is Either.Right -> _stateLiveData.value = Success(either.b)
            }
        }
    }
}
