/*
 * Holds the display state for one team member row in the reports list, pairing domain values with
 * the trend icon and color enums. TeamMemberReportsItemView.setMember reads each field, and a null
 * profilePic makes the row show a default user icon.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.entities

import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.ProfilePic
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserJobDescription
import com.ixvolin.taskedin.domain.entities.UserName

data class TeamMemberReportsUi(
    val performanceIndicatorIconId: PerformanceIndicatorIconsIds,
    val performanceIndicatorColorId: PerformanceIndicatorColorId,
    val rate: MonthlyRate,
    val userId: UserId,
    val userName: UserName,
    val userJobDescription: UserJobDescription,
    val profilePic: ProfilePic?
)
