/*
 * Declares local state for the current account: storing and reading it, observing it, setting
 * initialization and logout flags, and updating fields such as avatar, name, company logo and
 * notification count. No call returns Either, so failure is not part of any result type here.
 */
package com.ixvolin.taskedin.domain.repository

import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.LoginStatus
import kotlinx.coroutines.flow.Flow

interface IUserRepository {

    suspend fun setUser(account: Account)

    suspend fun getLoggedInUser(): Account

    /**
     * The Flow may emit null, unlike getLoggedInUser, which returns a non-null Account.
     */
    fun userListener(): Flow<Account?>

    suspend fun setIsInitialized(isInitialized: Boolean)

    suspend fun updateUserAvatar(avatar: String)

    suspend fun updateUserName(name: String)

    suspend fun getLoginStatus(): LoginStatus

    suspend fun updateCompanyLogo(logo: String)

    suspend fun updateNotificationCount(count: Int)

    suspend fun markLoggedOut()

    suspend fun deleteUser()
}
