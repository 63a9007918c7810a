package com.ixvolin.taskedin.domain.entities

/**
 * Represents a team member's performance report summary,
 * including basic information, rate, and overall performance indicator.
 */
data class TeamMemberReports(
    /**
     * The overall performance indicator of the team member.
     */
    val performanceIndicator: PerformanceIndicator,
    /**
     * The team member's monthly rate.
     */
    val rate: MonthlyRate,
    val id: UserId,
    /**
     * The name of the team member.
     */
    val name: UserName,
    /**
     * The job title or role of the team member.
     */
    val userJobDescription: UserJobDescription,

    /**
     * The profile picture, if any.
     */
    val profilePic: ProfilePic?,
)
