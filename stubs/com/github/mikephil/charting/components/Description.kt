// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: the chart's description text.
package com.github.mikephil.charting.components

/** A short text the chart draws in its bottom-right corner while enabled and not empty. */
class Description : ComponentBase() {
    var text: String? = "Description Label"

    init {
        textSize = 8f
    }
}
