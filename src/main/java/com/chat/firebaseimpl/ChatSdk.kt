/*
 * Process-wide chat state: holds the active configuration, keeps a copy of it in the local
 * configuration table, pushes its root paths into ChatFireStore and ChatRealTime, and builds
 * upload URLs from its base URL. initialize must run before setConfigurations, because it assigns
 * the DAO that setConfigurations writes through. The room callbacks track which room is open and
 * whether it is paused or forwarding, and each ignores calls for any room other than the current
 * one.
 */
package com.chat.firebaseimpl

import android.content.Context

import com.chat.firebaseimpl.entites.ChatConfiguration
import com.chat.firebaseimpl.entites.LocalConfigurations
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.ChatRealTime

import java.net.URL

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

object ChatSdk {

    var configuration = ChatConfiguration()

    var isPaused = false
        private set

    var isForward = false
        private set

    /**
     * Id of the open room, or null when none; only onRoomOpened sets it, and only onRoomClosed
     * with the same id clears it.
     */
    var inRoom: String? = null
        private set

    private lateinit var localConfigurationsDao: LocalConfigurationsDao

    fun initialize(context: Context) {
        localConfigurationsDao = ChatDatabase.getDatabase(context).localConfigurationDao()
        // Restore the stored configuration, if one with a base URL was saved
        runBlocking {
            if(localConfigurationsDao.count() > 0) {
                val localConfigurations = localConfigurationsDao.get()
                // A stored row whose baseUrl is null leaves the default configuration and both
                // root paths unchanged, since the elvis return leaves runBlocking before any
                // assignment.
                configuration = ChatConfiguration(
                    localConfigurations.fireStoreRootPath,
                    localConfigurations.realtimeRootPath,
                    localConfigurations.baseUrl ?: return@runBlocking,
                    localConfigurations.disableChatCreate
                )
                ChatFireStore.rootPath = localConfigurations.fireStoreRootPath
                ChatRealTime.rootPath = localConfigurations.realtimeRootPath
            }
        }
    }

    fun setConfigurations(configuration: ChatConfiguration) {
        this.configuration = this.configuration.copy(
            fireStoreRootPath = configuration.fireStoreRootPath,
            realtimeRootPath = configuration.realtimeRootPath,
            baseUrl = configuration.baseUrl,
            disableChatCreate = configuration.disableChatCreate
        )
        // Blocks the calling thread until both database writes finish.
        runBlocking {
            // Deleting before inserting keeps at most one row, so the limit 1 read in initialize
            // returns this configuration.
            localConfigurationsDao.delete()
            localConfigurationsDao.insert(
                LocalConfigurations(
                    fireStoreRootPath = configuration.fireStoreRootPath,
                    realtimeRootPath = configuration.realtimeRootPath,
                    baseUrl = configuration.baseUrl,
                    disableChatCreate = configuration.disableChatCreate
                )
            )
        }
        ChatFireStore.rootPath = configuration.fireStoreRootPath
        ChatRealTime.rootPath = configuration.realtimeRootPath
    }

    fun getChatBackgroundUrl(fileExtension: String): URL {
        // With base URL B and extension jpg this gives
        // B/Uploads/Chat/chat_background_<millis>.jpg, so each call yields a new name; a base URL
        // without a protocol makes the URL constructor throw MalformedURLException.
        return URL(configuration.baseUrl + "/Uploads/Chat/chat_background_" + System.currentTimeMillis() + "." + fileExtension)
    }

    fun getRoomPictureUrl(roomId: String, fileExtension: String): URL {
        return URL(configuration.baseUrl + "/Uploads/Chat/$roomId." + fileExtension)
    }

    fun getMediaMessageUrl(roomId: String, messageId: String, fileExtension: String): URL {
        // Room r1, message m7 and extension mp4 give B/Uploads/Chat/r1-m7.mp4; the thumbnail form
        // below inserts -thumbnail before the dot.
        return URL(configuration.baseUrl + "/Uploads/Chat/$roomId-$messageId." + fileExtension)
    }

    fun getVideoThumbnailUrl(roomId: String, messageId: String, fileExtension: String): URL {
        return URL(configuration.baseUrl + "/Uploads/Chat/$roomId-$messageId-thumbnail." + fileExtension)
    }

    suspend fun setChatBackground(imageUrl: URL?) {
        // Stores only the URL's path, not its host, under chatBackgroundPicture; a null URL stores
        // an empty string, and the call suspends until the write task completes.
        ChatFireStore.rootRef().set(
            mapOf(
                "chatBackgroundPicture" to (imageUrl?.path ?: "")
            )
        ).await()
    }

    fun onRoomOpened(roomId: String) {
        // Switching to a different room resets the pause and forward flags, while reopening the
        // current room leaves them as they were.
        if(inRoom != roomId) {
            inRoom = roomId
            isPaused = false
            isForward = false
        }
    }

    fun onRoomResumed(roomId: String) {
        if(inRoom == roomId) {
            isPaused = false
        }
    }

    fun onRoomPaused(roomId: String) {
        if(inRoom == roomId) {
            isPaused = true
        }
    }

    fun onRoomClosed(roomId: String) {
        if(inRoom == roomId) {
            inRoom = null
            isPaused = false
            isForward = false
        }
    }

    fun onForwardOpened(roomId: String) {
        if(inRoom == roomId) {
            isForward = true
        }
    }

    fun onForwardClosed(roomId: String) {
        if(inRoom == roomId) {
            isForward = false
        }
    }
}
