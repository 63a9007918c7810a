/*
 * Declares storage for one Account, read without an id. get and listener yield a nullable Account,
 * and each update call sets one field and returns nothing.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.Account

import kotlinx.coroutines.flow.Flow

interface IUserLocalDataSource {
    suspend fun delete(): Int
    suspend fun insert(account: Account): Long
    suspend fun get(): Account?
    suspend fun updateUserName(name: String)
    suspend fun updateNotificationCount(count: Int)
    suspend fun updateUserAvatar(avatar: String)
    suspend fun updateCompanyLogo(logo: String)
    suspend fun markLoggedOut()
    fun listener(): Flow<Account?>
    suspend fun updateIsInitialized(isInitialized: Boolean)
}
