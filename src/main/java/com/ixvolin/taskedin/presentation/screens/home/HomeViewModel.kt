/*
 * Drives the home screen from the signed-in account stream, sign-out requests and language
 * choices. The init block starts two collectors: one publishes a logged-in account and starts
 * presence for it, or else sends a navigate-to-authentication effect and closes the effect
 * channel; the other wraps logOut in show and hide loading effects, adding a toast on failure.
 * One-shot effects travel through a Channel exposed as a Flow, while account and search state live
 * in LiveData. Once the channel is closed, sends on it throw ClosedSendChannelException.
 */
package com.ixvolin.taskedin.presentation.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chat.core.contracts.IUserPresenceManager
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

class HomeViewModel(
    private val userRepository: IUserRepository,
    private val authRepo: IAuthenticationRepository,
    presenceManager: IUserPresenceManager,
    private val communicationFlow: Communication,
    private val languageLocalDataSource: LanguageLocalDataSource,
) : ViewModel() {

    /**
     * Default rendezvous capacity: send suspends until the screen collects, and receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _effect = Channel<HomeEffects>()
    val effect: Flow<HomeEffects> = _effect.receiveAsFlow()

    private val _currentUserLiveData = MutableLiveData<Account>()
    val currentAccountLiveData: LiveData<Account> = _currentUserLiveData

    private val _searchLiveData = MutableLiveData<Boolean>()
    val searchLiveData: LiveData<Boolean> get() = _searchLiveData

    fun changeSearchState(openSearch: Boolean) {
        _searchLiveData.value = openSearch
    }

    init {
        viewModelScope.launch {
            userRepository.userListener().collect { currentUser ->
                if (currentUser != null && !currentUser.loggedOut) {
                    // Presence is keyed by the account's user id rendered as a string.
                    presenceManager.startPresence(currentUser.user.id.id.toString())
                    _currentUserLiveData.value = currentUser
                } else {
                    // An earlier null or logged-out value may already have closed the channel, so
                    // the send is guarded.
                    try { _effect.send(HomeEffects.NavigateToAuthentication) } catch (closed: ClosedSendChannelException) { }
                    // Closing completes the effect flow after the navigation effect is delivered.
                    _effect.close()
                }
            }
        }

        viewModelScope.launch {
            communicationFlow.receive<Boolean>("signOutCommunicationKey")
                .collect {
                    _effect.send(HomeEffects.ShowLoading)
                    val logoutResult = authRepo.logOut()
                    // A logged-out account closes the channel above, maybe before logOut returns.
                    try { _effect.send(HomeEffects.HideLoading) } catch (closed: ClosedSendChannelException) { return@collect }
                    // A Left result counts as a failed logout.
                    if (logoutResult.isLeft())
                        _effect.send(HomeEffects.ShowToast("Log out failed. Please try again later."))
                }
        }
    }

    fun onLanguageChanged(language: String) {
        viewModelScope.launch {
            _effect.send(HomeEffects.ChangeLanguage(language))
        }
    }

    fun saveCurrentLanguage(language: String){
        // Only persists the choice; onLanguageChanged sends the effect that applies it.
        languageLocalDataSource.selectedLanguage = language
    }
}
