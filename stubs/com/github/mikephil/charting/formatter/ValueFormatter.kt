// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: turns chart values into text.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat

/** Formats the values a chart draws. By default, one decimal digit. */
abstract class ValueFormatter {
    private val defaultFormat = DecimalFormat("###,###,###,##0.0")

    open fun getFormattedValue(value: Float): String = defaultFormat.format(value.toDouble())

    /** The text drawn on a pie slice; [value] is the entry's value, or its percentage of the pie. */
    open fun getPieLabel(value: Float, pieEntry: PieEntry?): String = getFormattedValue(value)
}

/** The formatter a chart uses when its data set names none. */
class DefaultValueFormatter(digits: Int) : ValueFormatter() {
    private val format = DecimalFormat("###,###,###,##0" + if (digits > 0) "." + "0".repeat(digits) else "")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble())
}
