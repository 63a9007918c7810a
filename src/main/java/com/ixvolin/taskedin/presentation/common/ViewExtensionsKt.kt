/*
 * Standalone helpers for text view drawables, margins, and visibility animations, plus a Koin
 * lookup of a view model scoped to a navigation graph. Each helper acts on its receiver or
 * argument at once and shares no state with the others.
 */
package com.ixvolin.taskedin.presentation.common

import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

fun TextView.setDrawableIcons(
    @DrawableRes startIcon: Int = 0, @DrawableRes topIcon: Int = 0,
    @DrawableRes endIcon: Int = 0, @DrawableRes bottomIcon: Int = 0
) {
    // Zero on any side means no drawable there, and start and end follow the layout direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        startIcon,
        topIcon,
        endIcon,
        bottomIcon
    )
}

/**
 * TextView Extensions
 */

fun TextView.setDrawablePadding(padding: Int) {
    compoundDrawablePadding = padding
}

/**
 * Fragment extensions
 */

inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
) = lazy {
    // The store belongs to the navGraphId back stack entry, so every fragment in that graph gets
    // one shared instance. Because it is resolved on first access, the fragment must already be in
    // a NavHost with that graph on its back stack.
    val store = findNavController().getViewModelStoreOwner(navGraphId).viewModelStore
    getKoin().getViewModel(
        ViewModelParameter(VM::class, qualifier, parameters, null, store, null)
    )
}

/**
 * View extensions
 */

fun View.setMargins(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    // With any other layout params type nothing changes. Otherwise all four margins are
    // overwritten, so sides left at their defaults become 0.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = start
            topMargin = top
            marginEnd = end
            bottomMargin = bottom
        }
    }
}

/**
 * Slides the view left by its full width; for example, width 300 moves from 0 to -300 over 2000
 * ms. fillAfter keeps the end offset drawn, and visibility is set right after the animation
 * starts.
 */
fun View.leftToRightVisibility(visibility: Int, duration: Long = 2000) {
    val animate = TranslateAnimation(
        0.0f,  // fromXDelta
        -width.toFloat(),  // toXDelta
        0.0f,  // fromYDelta
        0.0f
    ) // toYDelta
    animate.duration = duration
    animate.fillAfter = true
    this.startAnimation(animate)
    this.visibility = visibility
}

/**
 * Fades alpha from 0 to 1 while moving down by the view's own height.
 */
fun View.leftToRightShow(visibility: Int, duration: Long = 2000) {
    this.visibility = View.VISIBLE
    alpha = 0f
    animate()
        .translationY(height.toFloat())
        .setDuration(duration)
        .alpha(1f)
        .setListener(null)
}

/**
 * Starts one full height below its place and slides back to zero offset.
 */
fun slideUpToShow(view: View) {
    view.visibility = View.VISIBLE
    val animate = TranslateAnimation(
        0.0f,  // fromXDelta
        0.0f,  // toXDelta
        view.height.toFloat(),  // fromYDelta
        0f
    ) // toYDelta
    animate.duration = 2000L
    animate.fillAfter = true
    view.startAnimation(animate)
}

/**
 * For height 90 the view moves from 30 below to 90 above, while GONE is applied right after the
 * start.
 */
fun slideUpToHide(view: View) {
    val animate = TranslateAnimation(
        0.0f,  // fromXDelta
        0.0f,  // toXDelta
        view.height.toFloat() / 3,  // fromYDelta
        -view.height.toFloat()
    ) // toYDelta
    animate.duration = 2000L
    animate.fillAfter = true
    view.startAnimation(animate)
    view.visibility = View.GONE
}

/**
 * Slides down by its own height and stays drawn there, and its visibility is left unchanged.
 */
fun slideDown(view: View) {
    val animate = TranslateAnimation(
        0.0f,  // fromXDelta
        0.0f,  // toXDelta
        0f,  // fromYDelta
        view.height.toFloat()
    ) // toYDelta
    animate.duration = 2000L
    animate.fillAfter = true
    view.startAnimation(animate)
}

fun View.fadeVisibility(isVisible: Boolean, duration: Long) {
    val transition: Transition = Fade()
    transition.duration = duration
    transition.addTarget(this)

    // This throws unless the parent is a ViewGroup, and the transition must begin before the
    // visibility change so the change is animated.
    val parent = this.parent as ViewGroup
    TransitionManager.beginDelayedTransition(parent, transition)
    this.setVisibility(isVisible)
}

fun View.setVisibility(isVisible: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
