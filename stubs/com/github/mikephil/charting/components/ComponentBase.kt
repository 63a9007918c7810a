// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: the parts of a chart component the app uses.
package com.github.mikephil.charting.components

import android.graphics.Color

/** What the chart's description and legend share: whether they are drawn, and how their text looks. */
abstract class ComponentBase {
    /** Whether the chart draws this component. */
    var isEnabled: Boolean = true

    /** Text size in dp. */
    var textSize: Float = 10f

    var textColor: Int = Color.BLACK

    /** Distance from the chart's edge, in dp. */
    var xOffset: Float = 5f
    var yOffset: Float = 5f
}
