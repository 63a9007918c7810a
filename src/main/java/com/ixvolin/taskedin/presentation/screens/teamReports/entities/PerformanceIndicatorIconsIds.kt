/*
 * Maps each performance trend to the drawable resource shown beside a member's rate.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.entities

import com.ixvolin.taskedin.R

enum class PerformanceIndicatorIconsIds(val iconId: Int) {

    DOWN(R.drawable.ic_arrow_drop_down_red), UP(R.drawable.ic_arrow_drop_up_green), STABLE(R.drawable.ic_black_line)
}
