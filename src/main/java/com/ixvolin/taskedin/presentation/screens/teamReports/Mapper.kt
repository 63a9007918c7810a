/*
 * Converts a domain team member report into its UI model. The performance indicator becomes a
 * paired icon id and colour id, while rate, profile picture and job description pass through
 * unchanged; id becomes userId and name becomes userName.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.TeamMemberReports
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.PerformanceIndicatorColorId
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.PerformanceIndicatorIconsIds
import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi

fun TeamMemberReports.toTeamMemberReportsUi(): TeamMemberReportsUi {
    val performanceIndicatorIconId: PerformanceIndicatorIconsIds
    val performanceIndicatorColorId: PerformanceIndicatorColorId

    // Each indicator value sets both an icon and a matching colour. Adding an indicator value
    // needs a branch here so that both vals are definitely assigned before use.
    when (performanceIndicator) {
        PerformanceIndicator.DOWN -> {
            performanceIndicatorIconId = PerformanceIndicatorIconsIds.DOWN
            performanceIndicatorColorId = PerformanceIndicatorColorId.DOWN_COLOR
        }
        PerformanceIndicator.UP -> {
            performanceIndicatorIconId = PerformanceIndicatorIconsIds.UP
            performanceIndicatorColorId = PerformanceIndicatorColorId.UP_COLOR
        }
        PerformanceIndicator.STABLE -> {
            performanceIndicatorIconId = PerformanceIndicatorIconsIds.STABLE
            performanceIndicatorColorId = PerformanceIndicatorColorId.STABLE_COLOR
        }
    }

    // The rate is copied as is, with no rounding or scaling.
    val performanceRate = rate

    val memberId = id
    val memberName = name
    val memberProfilePic = profilePic
    val memberJobDescription = userJobDescription

    return TeamMemberReportsUi(
        performanceIndicatorIconId = performanceIndicatorIconId,
        performanceIndicatorColorId = performanceIndicatorColorId,
        rate = performanceRate,
        userId = memberId,
        userName = memberName,
        userJobDescription = memberJobDescription,
        profilePic = memberProfilePic
    )
}
