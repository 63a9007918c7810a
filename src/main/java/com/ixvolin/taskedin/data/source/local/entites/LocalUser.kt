/*
 * Room entity for the users table, holding account, company, department and session fields plus
 * display data such as name, avatar and logo.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is rowId, stored in column id; user_id is a plain column with no uniqueness
 * constraint declared here. Fields given defaults may be left out when a row is constructed.
 */
@Entity(tableName = "users")
data class LocalUser(
    @ColumnInfo(name = "user_id") val id: Long,
    val accountType: Int,
    val companyId: Long? = null,
    val companyName: String? = null,
    val chatId: String,
    val accessToken: String,
    val serverUrl: String,
    @ColumnInfo(name = "full_name") val name: String,
    @ColumnInfo(name = "user_avatar") val profilePicture: String?,
    @ColumnInfo(name = "is_initialized") val isInitialized: Boolean,
    @ColumnInfo(name = "company_logo") val companyLogo: String? = null,
    val managerCode: String? = null,
    val jopTitle: String? = null,
    val departmentId: Long? = null,
    val departmentName: String? = null,
    val disableNewChat: Boolean = false,
    val loggedOut: Boolean = false,
    val role: Int? = null,
    @ColumnInfo(name = "notifications_count") val notificationsCount: Int = 0,
    val isLeader: Boolean = false,
    /** The signed-in user's row is 0; markLoggedOut moves it aside. */
    @PrimaryKey @ColumnInfo(name = "id") val rowId: Long = 0,
)
