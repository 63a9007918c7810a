package com.ixvolin.taskedin.data.source.local.entites

/**
 * As a data class, equality and copy() cover every field, so two instances differ when even
 * accessToken or notificationsCount differs.
 */
data class LocalUser(
    val id: Long,
    val accountType: Int,
    val companyId: Long? = null,
    val companyName: String? = null,
    val chatId: String,
    val accessToken: String,
    val serverUrl: String,
    val name: String,
    val profilePicture: String?,
    val isInitialized: Boolean,
    val companyLogo: String? = null,
    val managerCode: String? = null,
    val jopTitle: String? = null,
    val departmentId: Long? = null,
    val departmentName: String? = null,
    val disableNewChat: Boolean = false,
    val loggedOut: Boolean = false,
    val role: Int? = null,
    val notificationsCount: Int = 0,
    val isLeader: Boolean = false
)
