// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), a library no Maven registry serves: the data a pie chart shows.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

/** The data of a pie chart: one data set of slices. */
class PieData(dataSet: PieDataSet) {

    var dataSet: PieDataSet = dataSet

    val dataSets: List<PieDataSet> get() = listOf(dataSet)

    val entryCount: Int get() = dataSet.entryCount

    val yValueSum: Float get() = dataSet.yValueSum

    /** Sets the formatter used for the drawn values of every data set. */
    fun setValueFormatter(formatter: ValueFormatter?) {
        dataSets.forEach { it.valueFormatter = formatter }
    }

    /** Sets the value text size, in dp, of every data set. */
    fun setValueTextSize(size: Float) {
        dataSets.forEach { it.valueTextSize = size }
    }

    fun setValueTextColor(color: Int) {
        dataSets.forEach { it.valueTextColor = color }
    }

    fun setDrawValues(enabled: Boolean) {
        dataSets.forEach { it.isDrawValuesEnabled = enabled }
    }
}
