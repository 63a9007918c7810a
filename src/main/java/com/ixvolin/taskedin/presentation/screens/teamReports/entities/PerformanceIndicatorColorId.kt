/*
 * Maps each performance trend (down, up, stable) to the color resource for its rate text.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.entities

import com.ixvolin.taskedin.R

enum class PerformanceIndicatorColorId(val colorId: Int) {

    DOWN_COLOR(R.color.performance_down_color),
    UP_COLOR(R.color.performance_up_color),
    STABLE_COLOR(R.color.black_color)
}
