// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: the chart's legend.
package com.github.mikephil.charting.components

/**
 * While enabled, the chart draws one colored square and label for each labelled slice along its
 * bottom edge.
 */
class Legend : ComponentBase() {
    /** Side of each color square, in dp. */
    var formSize: Float = 8f

    /** Space between the square and its label, and between entries, in dp. */
    var xEntrySpace: Float = 6f
}
