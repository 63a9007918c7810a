/*
 * Hosts the home navigation graph and reacts to one-off effects from HomeViewModel: it shows or
 * dismisses a loading dialog through the nav controller, shows toasts, switches to authentication
 * and changes the language. On creation it saves the current locale tag through the view model and
 * applies it, then collects the effect flow in the lifecycle scope. A language change applies the
 * new tag and saves it the same way. On Android P and later it also warns when the system
 * restricts background work and offers to open a help page.
 */
package com.ixvolin.taskedin.presentation.screens.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import com.ixvolin.taskedin.util.addAnalytics
import com.ixvolin.taskedin.util.safeNavigate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : LocalizationActivity() {

    private val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)

        // save current language
        val currentLanguage = currentLanguage.toLanguageTag()
        // The stored tag and the applied locale come from the same value, so they start out
        // matching.
        viewModel.saveCurrentLanguage(currentLanguage)
        setLanguage(currentLanguage)

        // The cast throws unless the container with this id holds a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainFragContainer) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addAnalytics(this)


        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed and
        // runs on the main thread.
        viewModel.effect.onEach {
            when (it) {
                is HomeEffects.ShowLoading -> {
                    // This guard keeps a repeated ShowLoading from stacking a second loading
                    // dialog.
                    if (navController.currentDestination?.id != R.id.loadingDialogFragment)
                        navController.safeNavigate(HomeFragmentDirections.actionGlobalLoadingDialogFragment())
                }
                is HomeEffects.HideLoading -> {
                    // The dialog is popped only when it is on top, so a HideLoading without a
                    // matching ShowLoading leaves other screens in place.
                    if (navController.currentDestination?.id == R.id.loadingDialogFragment)
                        navController.navigateUp()
                }
                is HomeEffects.ShowToast -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG)
                        .show()
                }
                HomeEffects.NavigateToAuthentication -> {
                    // Finishing removes home from the back stack, so pressing back on
                    // authentication does not return here.
                    AuthenticationActivity.start(this)
                    finish()
                }
                is HomeEffects.ChangeLanguage -> {
                    changeLanguage(it.languageTag)
                }
            }
        }.catch {
            // An exception while handling an effect ends the collection, so later effects are not
            // handled.
            it.printStackTrace()
        }.launchIn(lifecycleScope)

        checkAppRestrictions()
    }

    private fun changeLanguage(languageTag: String) {
        setLanguage(languageTag)
        viewModel.saveCurrentLanguage(languageTag)
    }

    /**
     * Checks the system level app restrictions.
     */
    private fun checkAppRestrictions() {
        // isBackgroundRestricted exists only from API 28, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            if (am.isBackgroundRestricted) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.background_restriction_title))
                    .setMessage(getString(R.string.background_restriction_message))
                    .setPositiveButton(getString(R.string.show_how)) { _, _ ->
                        val url = Uri.parse("https://dontkillmyapp.com/")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = url

                        // If no app can handle the view intent, the tap does nothing instead of
                        // throwing.
                        if (intent.resolveActivity(packageManager) != null)
                            startActivity(intent)
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }

    }

}
