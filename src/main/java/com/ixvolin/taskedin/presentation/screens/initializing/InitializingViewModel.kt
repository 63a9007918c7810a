/*
 * Drives the startup screen by running a remote language change and publishing Loading, then
 * Success or an Error through a LiveData the screen observes. Both init and retry use one async
 * helper that reduces any success value to Unit, so callers only check left or right. After the
 * change succeeds, the user repository is marked as initialized. Retry takes the last Error and
 * skips the language step if that Error already records it as successful.
 */
package com.ixvolin.taskedin.presentation.screens.initializing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InitializingViewModel(
    private val userRepository: IUserRepository,
    private val languageRepository: ILanguageRepository,
) : ViewModel() {

    private val _stateLiveData = MutableLiveData<InitializingState>()
    val stateLiveData: LiveData<InitializingState> = _stateLiveData

    init {
        _stateLiveData.value = InitializingState.Loading
        viewModelScope.launch {
            // The Error starts from its default fields, and only isChangeLangSuccess is set from
            // the result.
            val state = InitializingState.Error()
            val changeLanguageDeferred = changeLanguageAsync()
            val changeLanguageResult = changeLanguageDeferred.await()

            val newState = if (changeLanguageResult.isLeft()) {
                state.copy(isChangeLangSuccess = false)
            } else {
                state.copy(isChangeLangSuccess = true)
            }

            if (changeLanguageResult.isLeft()) {
                _stateLiveData.value = newState
            } else {
                // Initialization is stored before Success is published, so observers reacting to
                // Success find the flag already set.
                userRepository.setIsInitialized(isInitialized = true)
                _stateLiveData.value = InitializingState.Success
            }
        }
    }

    fun retry(lastState: InitializingState.Error) {
        _stateLiveData.value = InitializingState.Loading
        viewModelScope.launch {
            val account = userRepository.getLoggedInUser()
            var newState = lastState

            // Only repeat the language change if it failed last time
            var changeLanguageDeferred: Deferred<Either<AppFailure, Any>>? = null
            if (!newState.isChangeLangSuccess) {
                changeLanguageDeferred = changeLanguageAsync()
            }
            // failed stays false when no deferred was started, so a retry from an Error whose
            // language step already succeeded goes straight to Success.
            var failed = false
            changeLanguageDeferred?.let { deferred ->
                val result = deferred.await()
                newState = if (result.isLeft()) {
                    failed = true
                    newState.copy(isChangeLangSuccess = false)
                } else {
                    newState.copy(isChangeLangSuccess = true)
                }
            }
            if (failed) {
                _stateLiveData.value = newState
            } else {
                _stateLiveData.value = InitializingState.Success
                userRepository.setIsInitialized(isInitialized = true)
            }

        }
    }

    /**
     * Runs in the receiver scope (viewModelScope at both call sites), so it is cancelled with the
     * ViewModel. Right of any value becomes Right(Unit), and a Left is returned unchanged.
     */
    private fun CoroutineScope.changeLanguageAsync(): Deferred<Either<AppFailure, Any>> = async {
        val currentLanguage = languageRepository.currentLanguage

        when (val result = languageRepository.changeLanguageRemotely(currentLanguage)) {
            is Either.Right -> Either.right(Unit)
            is Either.Left -> result
        }
    }

    /**
     * Returns the last published state. init sets Loading synchronously, so this is non-null once
     * the ViewModel is constructed.
     */
    fun currentState() = stateLiveData.value

}
