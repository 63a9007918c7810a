/*
 * Runs the onboarding pager and leaves for the authentication screen once the user skips or
 * starts. A page-change callback keeps the skip and start buttons and a sliding page indicator in
 * step with pages 0 to 2, and flips the slide direction for right-to-left layouts. Both buttons
 * lead to one exit path. It stores a first-run flag in injected shared preferences, opens
 * authentication and finishes this activity.
 */
package com.ixvolin.taskedin.presentation.screens.onboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.OnBoardingActivityBinding
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import reactivecircus.flowbinding.android.view.clicks

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: OnBoardingActivityBinding
    /**
     * Resolved lazily from Koin on first use, which is the first button exit.
     */
    private val sharedPreferences: SharedPreferences by inject()
    private val adapter = OnBoardingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnBoardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.onBoardingVp.adapter = adapter

        // Direction comes from a boolean resource, not from the view's layout direction at
        // runtime.
        val isRightToLeft = resources.getBoolean(R.bool.is_rtl)

        binding.onBoardingVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    // Start stays hidden and disabled on every page before the last; the indicator
                    // returns to its unshifted spot.
                    0 -> {
                        binding.skipMatBtn.visibility = View.VISIBLE
                        binding.startMatBtn.visibility = View.INVISIBLE
                        binding.startMatBtn.isEnabled = false
                        binding.selectedPageIndicator.animate()
                            .translationX(0F)
                            .start()
                    }
                    1 -> {
                        binding.skipMatBtn.visibility = View.VISIBLE
                        binding.startMatBtn.visibility = View.INVISIBLE
                        binding.startMatBtn.isEnabled = false
                        // One step is 24 dp, negated in right-to-left, so page 1 sits one step
                        // from page 0.
                        val translation = when (isRightToLeft) {
                            true -> (-24).dp(this@OnBoardingActivity)
                            else -> (24).dp(this@OnBoardingActivity)
                        }
                        binding.selectedPageIndicator.animate()
                            .translationX(translation)
                            .start()
                    }
                    2 -> {
                        // GONE takes skip out of the layout on the last page, where start becomes
                        // the only way out.
                        binding.skipMatBtn.visibility = View.GONE
                        binding.startMatBtn.visibility = View.VISIBLE
                        binding.startMatBtn.isEnabled = true
                        val translation = when (isRightToLeft) {
                            true -> (-24).dp(this@OnBoardingActivity)
                            else -> (24).dp(this@OnBoardingActivity)
                        }
                        // Twice the step, e.g. 48 dp rightward in left-to-right and 48 dp leftward
                        // in right-to-left.
                        binding.selectedPageIndicator.animate()
                            .translationX(translation * 2)
                            .start()
                    }
                    else -> return
                }
            }
        })


        // Both buttons debounce by 250 ms so a quick double tap triggers one exit; collection
        // follows the activity's lifecycle scope.
        binding.skipMatBtn.clicks()
            .debounce(250L)
            .onEach {
                navigateToAuthentication()
            }
            .launchIn(lifecycleScope)

        binding.startMatBtn.clicks()
            .debounce(250L)
            .onEach {
                navigateToAuthentication()
            }
            .launchIn(lifecycleScope)
    }

    private fun navigateToAuthentication() {
        // The KTX edit block applies asynchronously by default, so the write does not block the
        // exit.
        sharedPreferences.edit { putBoolean("isFirstTime", false) }
        startActivity(Intent(this, AuthenticationActivity::class.java))
        // Finishing removes onboarding from the back stack, so back from authentication does not
        // return here.
        finish()
    }

    /**
     * Launches onboarding from any context without extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, OnBoardingActivity::class.java))
    }
}
