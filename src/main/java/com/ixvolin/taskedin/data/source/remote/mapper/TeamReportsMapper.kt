package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.TeamReportsResponse
import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.ProfilePic
import com.ixvolin.taskedin.domain.entities.TeamMemberReports
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserJobDescription
import com.ixvolin.taskedin.domain.entities.UserName

/**
 * Returns null when there is no indicator, when id, name or rate is missing, or when the rate is
 * outside 0..100. A missing job title falls back to "Employee".
 */
fun TeamReportsResponse.mapToBusinessModel(): TeamMemberReports? {

    val performanceIndicator: PerformanceIndicator? = validatePerformanceIndicator(arrow)
    return if (performanceIndicator != null &&
        currentMonthRate != null &&
        id != null &&
        name != null &&
        validateMonthlyRate(currentMonthRate!!)
    ) {
        TeamMemberReports(
            performanceIndicator = performanceIndicator,
            monthlyRate = MonthlyRate(value = currentMonthRate!!),
            userId = UserId(value = id!!),
            userName = UserName(value = name!!),
            jobTitle = jobTitle?.let {
                UserJobDescription(
                    value = it
                )
            } ?: UserJobDescription("Employee"),
            profileImage = ProfilePic(value = "https://portal.example" + profileImage),
        )
    } else {
        null
    }
}

private fun validateMonthlyRate(rate: Float): Boolean {
    // Both ends are inclusive; NaN fails the check.
    return rate in 0.0f..100.0f
}
