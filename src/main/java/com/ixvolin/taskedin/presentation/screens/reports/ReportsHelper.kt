/*
 * Turns report percentages into MPAndroidChart PieData for the inbox and sent pie charts. Each
 * public method checks the status buckets in a fixed order and adds a slice, together with its
 * colour, only when the percentage is positive. This keeps the entry list and the colour list in
 * step by index. Both methods then pass the lists to one shared styling method and format the
 * slice values as percentages. The Context is needed only to turn colour resource ids into colour
 * ints.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.reports.ReportsHelper.ReportsColors.*
import com.ixvolin.taskedin.presentation.screens.reports.entities.InboxReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.entities.SentReportsUi

class ReportsHelper(val context: Context) {

    fun initializeInboxPieChart(inboxReportsUi: InboxReportsUi): PieData {
        val inboxPieChartColors = ArrayList<Int>()
        val inboxEntries = ArrayList<PieEntry>()

        // A zero or negative share adds neither an entry nor a colour. For example, new 0, in
        // progress 40, completed 60 and ended 0 gives the entries [40, 60] with the in-progress
        // and completed colours, so no empty slice is drawn.
        inboxReportsUi.newTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                inboxEntries.add(PieEntry(it))
                inboxPieChartColors.add(getColor(NEW_TASKS_COLOR.colorId))
            }
        }

        inboxReportsUi.inProgressTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                inboxEntries.add(PieEntry(it))
                inboxPieChartColors.add(getColor(IN_PROGRESS_TASKS_COLOR.colorId))
            }
        }

        inboxReportsUi.completedTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                inboxEntries.add(PieEntry(it))
                inboxPieChartColors.add(getColor(COMPLETED_TASKS_COLOR.colorId))
            }
        }

        inboxReportsUi.endedTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                inboxEntries.add(PieEntry(it))
                inboxPieChartColors.add(getColor(ENDED_TASKS_COLOR.colorId))
            }
        }

        // The entries and colours lists must have the same order and length, because the data set
        // assigns colours to slices by position.
        val inboxPieData = PieData(initializePieDataSet(inboxEntries, inboxPieChartColors))
        inboxPieData.setValueFormatter(PercentFormatter())
        return inboxPieData
    }

    /**
     * Only the in-progress and ended buckets are charted for sent tasks, using the same colours as
     * the matching inbox slices.
     */
    fun initializeSentPieChart(sentReportsUi: SentReportsUi): PieData {

        val sentPieChartColors = ArrayList<Int>()
        val sentEntries = ArrayList<PieEntry>()

        sentReportsUi.inProgressTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                sentEntries.add(PieEntry(it))
                sentPieChartColors.add(getColor(IN_PROGRESS_TASKS_COLOR.colorId))
            }
        }

        sentReportsUi.endedTasks.tasksPercentage.percentage.let {
            if (it > 0) {
                sentEntries.add(PieEntry(it))
                sentPieChartColors.add(getColor(ENDED_TASKS_COLOR.colorId))
            }
        }

        val sentPieData = PieData(initializePieDataSet(sentEntries, sentPieChartColors))
        sentPieData.setValueFormatter(PercentFormatter())
        return sentPieData
    }

    private fun initializePieDataSet(
        inboxEntries: ArrayList<PieEntry>,
        inboxPieChartColors: ArrayList<Int>,
    ): PieDataSet =
        PieDataSet(inboxEntries, null).apply {
            colors = inboxPieChartColors
            // Together with the OUTSIDE_SLICE positions below, these lengths and the offset draw
            // each value outside its slice at the end of a two-part leader line.
            valueLinePart1Length = 0.3f
            valueLinePart2Length = 0.4f
            valueLinePart1OffsetPercentage = 90f
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // Sets the gap between adjacent slices.
            sliceSpace = 3f
            valueTextColor = ContextCompat.getColor(context, R.color.black)
            valueTextSize = 17f
        }

    /**
     * Resolves a colour resource id against the stored Context and returns a colour int.
     */
    private fun getColor(colorId: Int) = ContextCompat.getColor(context, colorId)

    /**
     * Maps each task status bucket to the colour resource its slice uses, so both charts use the
     * same colour for the same status.
     */
    enum class ReportsColors(val colorId: Int) {
        NEW_TASKS_COLOR(R.color.sky_blue),
        IN_PROGRESS_TASKS_COLOR(R.color.in_progress_report_color),
        COMPLETED_TASKS_COLOR(R.color.green),
        ENDED_TASKS_COLOR(R.color.gray_color)
    }
}
