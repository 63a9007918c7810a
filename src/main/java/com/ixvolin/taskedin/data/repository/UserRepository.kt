/*
 * Keeps the signed-in account in local storage and mirrors it in an in-memory LoginStatus, which
 * is served to the domain layer as an Account and to the chat library as a ChatUser. The status
 * starts Undetermined and is loaded from the local data source on first read. After that, each
 * mutating call writes to storage first, then rebuilds the cached account and stores it through
 * the mutex-guarded setter. Business accounts carry company and user fields that Chat accounts
 * lack, so several updates leave a Chat account unchanged in memory.
 */
package com.ixvolin.taskedin.data.repository

import com.chat.core.contracts.IUserManager
import com.chat.core.entities.ChatUser
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.ixvolin.taskedin.data.source.local.IUserLocalDataSource
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.CompanyLogo
import com.ixvolin.taskedin.domain.entities.LoginStatus
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl
import com.ixvolin.taskedin.domain.repository.IUserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserRepository(private val userLocalDataSource: IUserLocalDataSource) : IUserRepository,
    IUserManager {
    /**
     * Undetermined means storage has not been read yet; while it holds that value, getLoginStatus
     * and getLoggedInUser both fall through to init.
     */
    private var loginStatus: LoginStatus = LoginStatus.Undetermined
    private val mutex = Mutex()

    private suspend fun setLoginStatus(status: LoginStatus) {
        mutex.withLock {
            loginStatus = status
        }
    }

    override suspend fun getLoginStatus(): LoginStatus {
        // Once resolved, the status is served from memory, and only init and the setters change
        // it.
        if (loginStatus != LoginStatus.Undetermined) return loginStatus

        return init()
    }

    private suspend fun init(): LoginStatus {
        val status = userLocalDataSource.get()?.let {
            LoginStatus.LoggedIn(it)
        } ?: LoginStatus.LoggedOut
        // Assigned directly rather than through setLoginStatus because init can run inside
        // mutex.withLock via getLoggedInUser, and a coroutine Mutex is not reentrant, so locking
        // again here would suspend forever.
        loginStatus = status
        return status
    }

    override suspend fun getLoggedInUser(): Account {
        val status = loginStatus.takeIf { it != LoginStatus.Undetermined }
            ?: init()

        // A stored-null account resolves to LoggedOut, so this throws, and every update method
        // below fails the same way when nobody is stored.
        if (status !is LoginStatus.LoggedIn)
            throw IllegalArgumentException("User is not logged in")

        return status.account
    }

    /**
     * The flow comes straight from storage, so it follows database writes, not the cached
     * loginStatus.
     */
    override fun userListener(): Flow<Account?> {
        return userLocalDataSource.listener()
    }

    override suspend fun setUser(account: Account) {
        // Deleting first leaves at most one stored account; the cache changes only after both
        // storage calls return.
        userLocalDataSource.delete()
         userLocalDataSource.insert(account)
        setLoginStatus(LoginStatus.LoggedIn(account))
    }

    override suspend fun updateNotificationCount(count: Int) {
        userLocalDataSource.updateNotificationCount(count)
    }

    override suspend fun markLoggedOut() {
        userLocalDataSource.markLoggedOut()
        // The lock is released before setLoginStatus takes it again; holding it across that call
        // would deadlock.
        val updatedAccount = mutex.withLock {
            when (val account = getLoggedInUser()) {
                is Account.Chat -> account.copy(
                    loggedOut = true
                )

                is Account.Business -> account.copy(
                    loggedOut = true
                )
            }
        }
        // The user stays LoggedIn. Only the loggedOut flag on the cached account
        // changes.
        setLoginStatus(LoginStatus.LoggedIn(updatedAccount))
    }

    override suspend fun deleteUser() {
        userLocalDataSource.delete()
        // Set to LoggedOut rather than Undetermined, so later reads skip storage and
        // getLoggedInUser throws.
        setLoginStatus(LoginStatus.LoggedOut)
    }

    override suspend fun setIsInitialized(isInitialized: Boolean) {
        userLocalDataSource.updateIsInitialized(isInitialized)
        val updatedAccount = mutex.withLock {
            when (val account = getLoggedInUser()) {
                is Account.Chat -> account.copy(
                    isInitialized = isInitialized
                )

                is Account.Business -> account.copy(
                    isInitialized = isInitialized
                )
            }
        }
        setLoginStatus(LoginStatus.LoggedIn(updatedAccount))
    }

    override suspend fun updateCompanyLogo(logo: String) {
        userLocalDataSource.updateCompanyLogo(logo)
        val updatedAccount = mutex.withLock {
            // A Chat account has no company, so it passes through unchanged even though storage
            // was still updated.
            when (val account = getLoggedInUser()) {
                is Account.Chat -> account

                is Account.Business -> account.copy(
                    company = account.company.copy(
                        companyLogo = CompanyLogo(logo)
                    )
                )
            }
        }
        setLoginStatus(LoginStatus.LoggedIn(updatedAccount))
    }

    override suspend fun updateUserAvatar(avatar: String) {
        userLocalDataSource.updateUserAvatar(avatar)
        val updatedAccount = mutex.withLock {
            // As with the logo, only Business accounts get the new profile picture in memory.
            when (val account = getLoggedInUser()) {
                is Account.Chat -> account

                is Account.Business -> account.copy(
                    user = account.user.copy(
                        profilePic = UserProfilePicUrl(avatar)
                    )
                )
            }
        }
        setLoginStatus(LoginStatus.LoggedIn(updatedAccount))
    }

    override suspend fun updateUserName(name: String) {
        userLocalDataSource.updateUserName(name)
        val updatedAccount = mutex.withLock {
            when (val account = getLoggedInUser()) {
                is Account.Chat -> account

                is Account.Business -> account.copy(
                    user = account.user.copy(
                        name = UserName(name)
                    )
                )
            }
        }
        setLoginStatus(LoginStatus.LoggedIn(updatedAccount))
    }

    override suspend fun getCurrentUser(): ChatUser {
        // Throws IllegalArgumentException when no account is logged in.
        return getLoggedInUser().toChatUser()
    }

    /**
     * A Chat account gets fixed placeholders: company and department ids "-1", company "TaskedIn",
     * department "Anonymous". A missing profile picture becomes an empty avatar string.
     */
    private fun Account.toChatUser(): ChatUser = TaskedInChatUser(
        userId = this.user.id.id.toString(),
        userName = this.user.name.name,
        userAvatar = this.user.profilePic?.imageUrl ?: "",
        companyId = (this as? Account.Business)?.company?.companyId?.id?.toString() ?: "-1",
        companyName = (this as? Account.Business)?.company?.companyName?.name ?: "TaskedIn",
        departmentId = (this as? Account.Business)?.user?.department?.id?.id?.toString() ?: "-1",
        departmentName = (this as? Account.Business)?.user?.department?.name?.name ?: "Anonymous",
    )
}
