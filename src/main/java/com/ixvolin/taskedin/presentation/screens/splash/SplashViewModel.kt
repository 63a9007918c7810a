/*
 * Decides where the splash screen leads. It first runs the Play in-app update check, then routes
 * the user to onboarding, authentication, initialization or home, based on a stored first-run flag
 * and the repository's login status. The init block collects the update flow in viewModelScope and
 * posts each outcome as a SplashEffects value on splashLiveData. startApp is called only when no
 * update is available, after a downloaded update is completed, or when the check fails with an
 * InstallException.
 */
package com.ixvolin.taskedin.presentation.screens.splash

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.repository.IUserRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashViewModel(
    private val appUpdateManager: AppUpdateManager,
    private val sharedPreferences: SharedPreferences,
    private val userRepository: IUserRepository
) : ViewModel() {
    /**
     * Written only by the coroutine launched in init, and observers see the latest effect posted.
     */
    private val _splashLiveData = MutableLiveData<SplashEffects>()
    val splashLiveData: LiveData<SplashEffects> = _splashLiveData

    init {
        viewModelScope.launch {
            try {
                // Collection continues while the flow keeps emitting, so each result can post a
                // new effect and navigation may be posted more than once.
                appUpdateManager.requestUpdateFlow().collect {
                    when (it) {
                        AppUpdateResult.NotAvailable -> {
                            _splashLiveData.value = startApp()
                        }

                        is AppUpdateResult.Available -> {
                            // The result is passed to the view so the view can start the immediate
                            // update itself.
                            _splashLiveData.value = SplashEffects.LaunchImmediateUpdate(it)
                        }

                        is AppUpdateResult.InProgress -> {

                        }

                        is AppUpdateResult.Downloaded -> {
                            // This suspends before routing, so the navigation effect is posted
                            // only after completeUpdate returns.
                            it.completeUpdate()
                            _splashLiveData.value = startApp()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                FirebaseCrashlytics.getInstance().recordException(e)

                // A failed update check still lets the app start
                if (e !is InstallException) {
                    // Any failure other than an install error stops the app from starting and
                    // passes on its message, which may be null.
                    _splashLiveData.value = SplashEffects.Error(e.message)
                } else {
                    _splashLiveData.value = startApp()
                }
            }
        }
    }

    private suspend fun startApp(): SplashEffects {
        // Defaults to true when the key is missing, so a fresh install goes to onboarding. This
        // class only reads the flag and never writes it.
        val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)

        return if (isFirstTime) {
            SplashEffects.NavigateToOnBoarding
        } else {
            val loginStatus = userRepository.getLoginStatus()
            when (loginStatus) {
                LoginStatus.Undetermined, LoginStatus.LoggedOut -> {
                    SplashEffects.NavigateToAuthentication
                }

                is LoginStatus.LoggedIn -> {
                    // A LoggedIn status whose account is marked loggedOut is routed the same way
                    // as LoggedOut.
                    if (loginStatus.account.loggedOut) {
                        SplashEffects.NavigateToAuthentication
                    } else {
                        when (loginStatus.account) {
                            is Account.Chat -> SplashEffects.NavigateToHome
                            is Account.Business -> {
                                // Business accounts must finish setup before reaching home, while
                                // chat accounts go straight there.
                                if (loginStatus.account.isInitialized) {
                                    SplashEffects.NavigateToHome
                                } else {
                                    SplashEffects.NavigateToInitialization
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
