/*
 * Publishes the signed-in user's online state to the Realtime Database and reads any user's state
 * back as a Flow. startPresence stores the user's presence reference and registers a network
 * callback. Each time an internet-capable network becomes available, the callback writes "online"
 * and queues an onDisconnect update that the server applies when the client connection drops.
 * stopPresence writes "offline" at once and unregisters the callback.
 */
package com.chat.firebaseimpl.presence

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.chat.core.contracts.IUserPresenceManager
import com.chat.core.entities.UserPresence
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatRealTime
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the user's presence node ({status: "online"/"offline", lastSeen: <ServerValue>})
 * up to date while the device has internet connectivity.
 */
class PresenceManagerImp (context: Context): IUserPresenceManager {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    /**
     * Non-null only between startPresence and stopPresence, and it guards both registering and
     * unregistering the callback.
     */
    private var myConnectionsRef: DatabaseReference? = null

    override fun startPresence(userId: String) {
        // A repeated start is ignored so the same callback is never registered twice, which
        // ConnectivityManager rejects.
        if (myConnectionsRef != null) return

        myConnectionsRef = ChatRealTime.userPresenceRef(userId)

        cm.registerNetworkCallback(networkRequest, connectivityCallback)
    }

    override fun stopPresence(userId: String) {
        // The offline write uses a fresh reference, so it runs even if startPresence was never
        // called.
        ChatRealTime.userPresenceRef(userId)
            .updateChildren(
                mapOf("status" to "offline", "lastSeen" to ServerValue.TIMESTAMP))
        // Unregistering happens only after a start, since unregistering a callback that was never
        // registered throws.
        myConnectionsRef?.let {
            myConnectionsRef = null
            cm.unregisterNetworkCallback(connectivityCallback)
        }
    }

    private val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            myConnectionsRef?.updateChildren(mapOf("status" to "online"))
            // Rearmed on every onAvailable so a reconnect again leaves a pending offline write
            // with the server's timestamp.
            myConnectionsRef?.onDisconnect()?.updateChildren(
                mapOf(
                    "status" to "offline",
                    "lastSeen" to ServerValue.TIMESTAMP
                )
            )
        }

        override fun onLost(network: Network) {
            // Do nothing here—let onDisconnect handle final state
        }
    }

    override fun getUserPresence(userId: String): Flow<UserPresence> {
        return ChatRealTime.userPresenceRef(userId).addDataFlowListener { data->
            data?.getValue(UserPresenceFirebase::class.java)?.presence ?: UserPresence.Undefined
        }
    }

}
