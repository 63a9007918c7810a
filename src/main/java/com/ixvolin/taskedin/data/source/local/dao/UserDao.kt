/*
 * Manages the single local user row. Reads and per-field updates target id 0, and the Flow
 * re-emits whenever the users table changes.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixvolin.taskedin.data.source.local.entites.LocalUser
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Query("SELECT * FROM users WHERE id = 0")
    suspend fun get(): LocalUser

    @Query("SELECT * FROM users WHERE id = 0")
    fun listener(): Flow<LocalUser>

    /**
     * Plain insert, so a second insert with the same key fails; clear the table with delete first.
     */
    @Insert
    suspend fun insert(user: LocalUser): Long

    @Query("DELETE FROM users")
    suspend fun delete(): Int

    /**
     * Each of these updates changes only the row with id 0 and is a no-op when that row is absent.
     */
    @Query("UPDATE users SET is_initialized = :isInitialized WHERE id=0")
    suspend fun updateIsInitialized(isInitialized: Boolean)

    @Query("UPDATE users SET notifications_count = :count WHERE id=0")
    suspend fun updateNotificationCount(count: Int)

    @Query("UPDATE users SET user_avatar = :avatar WHERE id=0")
    suspend fun updateUserAvatar(avatar: String)

    @Query("UPDATE users SET full_name = :name WHERE id=0")
    suspend fun updateUserName(name: String)

    /**
     * Has no WHERE, so it sets id to 4 on every row. Afterwards the id-0 reads and updates in this
     * DAO no longer match that row.
     */
    @Query("UPDATE users SET id = 4")
    suspend fun markLoggedOut()

    @Query("UPDATE users SET company_logo = :logo WHERE id=0")
    suspend fun updateCompanyLogo(logo: String)
}
