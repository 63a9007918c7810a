/*
 * WebView whose drawing is clipped to a rounded rectangle.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.WebView
import com.ixvolin.taskedin.presentation.dp

/**
 * A WebView clipped to rounded corners.
 */
class RoundedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            // Reads the current width and height on each call, so the rounded rect follows the
            // view's size, with a 16.dp(context) corner radius.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 16.dp(context))
        }
        // An outline alone only shapes shadows; this makes the page content itself clip to the
        // corners.
        clipToOutline = true
    }
}
