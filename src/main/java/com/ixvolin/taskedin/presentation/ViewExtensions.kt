/*
 * Helpers for inflating layouts into a ViewGroup, reading string resources, and converting dp
 * values to pixels.
 */
package com.ixvolin.taskedin.presentation

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)


/**
 * By default the parent only supplies layout params and the inflated view is not added to it.
 */
fun ViewGroup.inflate(resource: Int, attachToRoot: Boolean = false): View =
    inflater().inflate(resource, this, attachToRoot)

fun View.getString(resId: Int) = this.context.getString(resId)

fun Int.dp(context: Context): Float {
    return dpToPx(context, this)
}

/**
 * Scales by display density, so 8 dp at density 2.0 gives 16f.
 */
fun dpToPx(context: Context, dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    )
}
