/*
 * Applies the reports pie chart styling together with its data. It hides the legend and
 * description, draws a solid pie with raw values, and animates both axes over 1500 ms. A null
 * PieData leaves the chart untouched.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData

fun PieChart.init(pieChartData: PieData?) {
    pieChartData?.let {
        data = it
        legend.isEnabled = false
        animateXY(1500, 1500)
        isDrawHoleEnabled = false
        description.isEnabled = false
        setUsePercentValues(false)
        extraRightOffset = 10f
        extraLeftOffset = 10f
    }
}
