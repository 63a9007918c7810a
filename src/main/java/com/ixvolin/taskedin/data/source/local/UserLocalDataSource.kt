/*
 * Passes account state between callers and UserDao, mapping Account to the local user form on
 * insert and mapping back on reads. All other methods forward their arguments and return the DAO
 * result unchanged, with no Either wrapping, so DAO exceptions reach the caller.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.dao.UserDao
import com.ixvolin.taskedin.data.source.local.mapper.toLocalUser
import com.ixvolin.taskedin.data.source.local.mapper.toUser
import com.ixvolin.taskedin.domain.entities.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserLocalDataSource(private val userDao: UserDao) : IUserLocalDataSource {

    override suspend fun insert(account: Account): Long {
        return userDao.insert(account.toLocalUser())
    }

    override suspend fun updateIsInitialized(isInitialized: Boolean) {
        return userDao.updateIsInitialized(isInitialized)
    }

    override suspend fun updateNotificationCount(count: Int) {
        return userDao.updateNotificationCount(count)
    }

    override suspend fun markLoggedOut() {
        return userDao.markLoggedOut()
    }

    /**
     * Each DAO emission is mapped on its own, and a null emission stays null instead of being
     * dropped.
     */
    override fun listener(): Flow<Account?> {
        return userDao.listener().map { it?.toUser() }
    }

    /**
     * toUser runs only on a non-null row, so a null from the DAO is returned as null.
     */
    override suspend fun get(): Account? {
        return userDao.get()?.toUser()
    }

    override suspend fun delete(): Int {
        return userDao.delete()
    }

    override suspend fun updateCompanyLogo(logo: String) {
        return userDao.updateCompanyLogo(logo)
    }

    override suspend fun updateUserAvatar(avatar: String) {
        return userDao.updateUserAvatar(avatar)
    }

    override suspend fun updateUserName(name: String) {
        return userDao.updateUserName(name)
    }
}
