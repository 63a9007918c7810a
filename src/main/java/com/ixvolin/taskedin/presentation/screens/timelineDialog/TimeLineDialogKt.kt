@file:JvmName("TimeLineDialogKt")

package com.ixvolin.taskedin.presentation.screens.timelineDialog

import com.ixvolin.taskedin.databinding.TimelineBottomSheetBinding
import com.ixvolin.taskedin.domain.entities.TimeInMinutes
import com.ixvolin.taskedin.presentation.common.setVisibility
import com.ixvolin.taskedin.presentation.timeConvert

/**
 * Places the timeline guidelines relative to the largest of the three times and shows their labels.
 * @param actualTime the time actually spent on the task
 * @param estimatedTime the time estimated for doing the task
 * @param expectedTime the time expected for doing the task
 */
fun TimelineBottomSheetBinding.setTimeLineData(
    expectedTime: TimeInMinutes,
    estimatedTime: TimeInMinutes,
    actualTime: TimeInMinutes,
) {
    // Actual and estimation rows are hidden when their value is 0; the expected row stays visible.
    actualGroup.setVisibility(actualTime.minutes != 0L)
    estimationGroup.setVisibility(estimatedTime.minutes != 0L)
    val maxValue = getMaximumTime(
        actualTime = actualTime.minutes,
        expectedTime = expectedTime.minutes,
        estimatedTime = estimatedTime.minutes
    ).coerceAtLeast(1L)

    // Each guideline sits at its time's share of the largest time, e.g. actual 30, estimated 45,
    // expected 60 gives 0.5, 0.75, 1.0. toFloat avoids Long division truncating every share to 0
    // or 1.
    actualTimeGL.setGuidelinePercent((actualTime.minutes.toFloat() / maxValue))
    estimatedTimeGL.setGuidelinePercent((estimatedTime.minutes.toFloat() / maxValue))
    expectedTimeGL.setGuidelinePercent((expectedTime.minutes.toFloat() / maxValue))

    actualTimeValueTv.text = root.context.timeConvert(actualTime.minutes)
    estimatedTimeValueTv.text = root.context.timeConvert(estimatedTime.minutes)
    expectedTimeValueTv.text = root.context.timeConvert(expectedTime.minutes)
}
/**
 * Returns the largest of the three; on a tie either equal value is returned, which gives the same
 * result.
 */
private fun getMaximumTime(
    estimatedTime: Long,
    actualTime: Long,
    expectedTime: Long
):Long {
    val maxValue = if (estimatedTime > actualTime) estimatedTime else actualTime
    return if (expectedTime > maxValue) expectedTime  else maxValue
}
