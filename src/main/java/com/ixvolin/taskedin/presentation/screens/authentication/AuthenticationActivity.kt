/*
 * Hosts the authentication screens in a navigation host, applies the stored language, and can jump
 * from login straight to the initializing screen. Callers launch it through start, which puts a
 * boolean extra on the intent. onCreate reads that extra only after it has fetched the nav
 * controller and added analytics to it. The view model is touched early so that its startup check
 * runs as soon as the activity is created.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.presentation.screens.authentication.login.LoginFragmentDirections
import com.ixvolin.taskedin.util.addAnalytics
import com.ixvolin.taskedin.util.safeNavigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationActivity : LocalizationActivity() {

    /**
     * Koin's viewModel delegate is lazy, so the instance does not exist until something reads this
     * property.
     */
    private val viewModel: AuthenticationViewModel by viewModel()
    private val langRepo: ILanguageRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_authentication_activity)

        viewModel // wakeup the viewModel and trigger its initialization
        setLanguage(langRepo.currentLanguage.tag)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment
        val navController = navHost.navController
        navController.addAnalytics(this)
        // The safe call and the comparison with true make a null intent or a missing extra count
        // as false, so the graph stays on its start destination. The jump itself uses the
        // login-to-initializing action.
        if (intent?.getBooleanExtra(
                AuthNavigateToInitializingKey,
                AuthNavigateToInitializingDefault
            ) == true
        ) navController.safeNavigate(
            LoginFragmentDirections
                .actionLoginFragmentToInitializingFragment()
        )
    }

    companion object {

        private const val AuthNavigateToInitializingDefault = false
        /**
         * start writes this key and onCreate reads it, so both must use this same constant.
         */
        private const val AuthNavigateToInitializingKey = "AuthNavigateToInitializingKey"

        @JvmStatic
        fun start(context: Context, navigateToInitializing: Boolean = false) {
            val intent =
                Intent(context, AuthenticationActivity::class.java).putExtra(
                    AuthNavigateToInitializingKey,
                    navigateToInitializing
                )
            context.startActivity(intent)
        }
    }
}
