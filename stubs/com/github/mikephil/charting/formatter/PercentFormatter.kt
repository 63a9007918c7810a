// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: shows values as percentages.
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

/**
 * Shows a value with one decimal digit and a percent sign ("25.0 %"). It does not scale the value:
 * a chart with setUsePercentValues(true) hands it the slice's percentage, otherwise the raw value
 * is shown with the sign.
 */
class PercentFormatter : ValueFormatter() {
    val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}
