/*
 * Plays the splash MotionLayout animation and, once it completes, observes the view model's splash
 * LiveData, routing each emitted SplashEffects value through onSplashEffect. That handler either
 * starts an immediate in-app update, opens one of the next screens and finishes this activity, or
 * toasts an error. The view model is touched in onCreate so it can start its work while the
 * animation runs.
 */
package com.ixvolin.taskedin.presentation.screens.splash

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.presentation.screens.onboarding.OnBoardingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code handed to the in-app update flow; nothing in this activity reads a result for it.
 */
private const val IN_APP_UPDATE_REQUEST_CODE = 1

class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_spalsh_activity)

        // Access the lazy view model so it is created before the animation ends
        viewModel

        findViewById<MotionLayout>(R.id.rootMl)
            .setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // LiveData delivers its latest value to a newly active observer, so an effect
                    // emitted while the animation was still running is handled here.
                    viewModel.splashLiveData.observe(this@SplashActivity) { onSplashEffect(it) }
                }
            })
    }

    internal fun onSplashEffect(effect: SplashEffects) {
        when (effect) {
            is SplashEffects.LaunchImmediateUpdate -> effect.appUpdateResult.startImmediateUpdate(
                this, IN_APP_UPDATE_REQUEST_CODE
            )
            // Each navigation branch finishes the splash so it leaves the back stack and back does
            // not return to it.
            SplashEffects.NavigateToOnBoarding -> {
                OnBoardingActivity.start(this)
                finish()
            }
            SplashEffects.NavigateToAuthentication -> {
                AuthenticationActivity.start(this)
                finish()
            }
            SplashEffects.NavigateToInitialization -> {
                AuthenticationActivity.start(
                    this,
                    true,
                )
                finish()
            }
            SplashEffects.NavigateToHome -> {
                HomeActivity.start(this)
                finish()
            }

            is SplashEffects.Error -> Toast.makeText(
                this, effect.message ?: getString(R.string.error_text), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
