/*
 * Maps a team-report response into TeamMemberReports and returns null unless Arrow yields a
 * performance indicator, Id and Name are present and CurrentMonthRate passes validateMonthlyRate.
 * A missing job title defaults to "Employee", and a profile image path is prefixed with a fixed
 * base address.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.TeamReportsResponse
import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.ProfilePic
import com.ixvolin.taskedin.domain.entities.TeamMemberReports
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserJobDescription
import com.ixvolin.taskedin.domain.entities.UserName

fun TeamReportsResponse.mapToBusinessModel(): TeamMemberReports? {

    val performanceIndicator: PerformanceIndicator? = Arrow.validatePerformanceIndicator()
    return if (performanceIndicator != null &&
        CurrentMonthRate != null &&
        Id != null &&
        Name != null &&
        validateMonthlyRate(CurrentMonthRate!!)
    ) {
        TeamMemberReports(
            performanceIndicator = performanceIndicator,
            rate = MonthlyRate(value = CurrentMonthRate!!),
            id = UserId(id = Id!!),
            name = UserName(name = Name!!),
            userJobDescription = JobTitle?.let {
                UserJobDescription(
                    description = it
                )
            } ?: UserJobDescription("Employee"),
            profilePic = ProfileImage?.let { ProfilePic(image = "https://portal.example" + it) },
        )
    } else {
        null
    }
}

/**
 * The bounds are inclusive: 0.0 and 100.0 pass, 100.5 fails, and NaN fails because every
 * comparison with it is false.
 */
private fun validateMonthlyRate(rate: Float): Boolean {
    return rate in 0.0f..100.0f
}
