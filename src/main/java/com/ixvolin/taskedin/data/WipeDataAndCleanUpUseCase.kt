package com.ixvolin.taskedin.data

import android.content.Context
import androidx.work.WorkManager
import com.chat.core.contracts.IUserPresenceManager
import com.chat.firebaseimpl.ChatDatabase
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.HostSelectionLocalDataSource
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.ITaskGroupLocalDataSource
import com.ixvolin.taskedin.data.source.local.ITaskRequestLocalDataSource
import com.ixvolin.taskedin.data.source.local.ITasksLocalDataSource
import com.ixvolin.taskedin.data.source.local.ITodoLocalDataSource
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import kotlinx.coroutines.tasks.await

class WipeDataAndCleanUpUseCase(
    private val context: Context,
    private val hostSelectionLocalDataSource: HostSelectionLocalDataSource,
    private val authTokenDataSource: AuthTokenLocalDataSource,
    private val userRepository: IUserRepository,
    private val presenceManager: IUserPresenceManager,
    private val taskLocalDataSource: ITasksLocalDataSource,
    private val taskGroupLocalDataSource: ITaskGroupLocalDataSource,
    private val taskRequestLocalDataSource: ITaskRequestLocalDataSource,
    private val todoLocalDataSource: ITodoLocalDataSource,
    private val draftsLocalDataSource: IDraftLocalDataSource,
    private val unreadMessagesDao: UnreadMessagesDao,
) {
    suspend fun wipeDataAndCleanUp() {
        // The user's id is read here, before deleteUser runs at the end.
        presenceManager.stopPresence(userRepository.getLoggedInUser().user.id.id.toString())
        // This cancels every WorkManager job in the app, not only jobs started by this feature.
        WorkManager.getInstance(context).cancelAllWork()
        authTokenDataSource.authToken = null
        hostSelectionLocalDataSource.host = null
        // Firestore allows clearPersistence only on an instance that is terminated or not yet
        // started, so terminate must come first.
        Firebase.firestore.terminate()
        Firebase.firestore.clearPersistence().await()

        val chatDatabase = ChatDatabase.getDatabase(context)
        chatDatabase.localConfigurationDao().delete()
        chatDatabase.lastSeenMessageDao().deleteAll()

        taskLocalDataSource.deleteAll()
        taskGroupLocalDataSource.deleteAll()
        taskRequestLocalDataSource.deleteAll()
        todoLocalDataSource.deleteAll()
        draftsLocalDataSource.deleteAll()

        unreadMessagesDao.deleteAll()

        userRepository.deleteUser()
    }
}
