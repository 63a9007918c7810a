// Stand-in for the chat backend's server-side functions, a host that can't be had: on the
// in-memory Firestore and Realtime Database of this process, it does what the server does for the
// app's chat data, for every company's chat that the backend stand-in hands out at sign-in. It keeps
// the signed-in users among their chat's users (which the app's contacts read). A new message the app writes as "pending" becomes "sent" and the room's
// lastMessage; when every other member has marked it delivered or seen in messagesStatus, the
// message's status follows.
package standin.chat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

object ChatFunctionsStandIn {
    private val statusRank = listOf("uploading", "failed", "pending", "sent", "delivered", "seen")
    private val registrations = mutableListOf<ListenerRegistration>()
    private val stopStatus = mutableListOf<() -> Unit>()
    private val served = mutableSetOf<String>()

    /**
     * A user signed in with this chat id (the app's ChatConfiguration roots are companies/<chatId>
     * and <chatId>): the user joins that chat's users, and the chat is served from now on.
     */
    @Synchronized
    fun signedIn(chatId: String, user: Map<String, Any?>) {
        Firebase.firestore.document("companies/$chatId").collection("users").document("${user["id"]}").set(user)
        if (served.add(chatId)) serve("companies/$chatId", chatId)
    }

    private fun serve(fireStoreRootPath: String, realtimeRootPath: String) {
        val rooms = Firebase.firestore.document(fireStoreRootPath).collection("rooms")
        val watched = mutableSetOf<String>()
        registrations += rooms.addSnapshotListener(MetadataChanges.EXCLUDE) { snapshot, _ ->
            snapshot?.documents?.forEach { if (watched.add(it.id)) watchMessages(rooms.document(it.id)) }
        }
        val statusRef = FirebaseDatabase.getInstance().getReference(realtimeRootPath).child("messagesStatus")
        val listener = statusRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) = onStatus(rooms, snapshot)
            override fun onCancelled(error: DatabaseError) {}
        })
        stopStatus += { statusRef.removeEventListener(listener) }
    }

    @Synchronized
    fun stop() {
        registrations.forEach { it.remove() }
        registrations.clear()
        stopStatus.forEach { it() }
        stopStatus.clear()
        served.clear()
    }

    private fun watchMessages(room: DocumentReference) {
        var lastMessage: Map<String, Any?>? = null
        registrations += room.collection("messages").orderBy("timeStamp", Query.Direction.DESCENDING)
            .addSnapshotListener(MetadataChanges.EXCLUDE) { snapshot, _ ->
                val messages = snapshot?.documents ?: return@addSnapshotListener
                messages.filter { it.getString("messageStatus") == "pending" }
                    .forEach { room.collection("messages").document(it.id).update(mapOf("messageStatus" to "sent")) }
                val newest = messages.firstOrNull { rank(it.getString("messageStatus")) >= rank("sent") }
                    ?: return@addSnapshotListener
                val data = newest.data
                if (data != lastMessage) {
                    lastMessage = data
                    room.update(mapOf("lastMessage" to data))
                }
            }
    }

    private fun onStatus(rooms: CollectionReference, snapshot: DataSnapshot) {
        for (roomStatus in snapshot.children) {
            val room = rooms.document(roomStatus.key ?: continue)
            val members = (room.get().result.data?.get("membersIds") as? List<*>)?.map { it.toString() } ?: continue
            for (messageStatus in roomStatus.children) {
                val message = room.collection("messages").document(messageStatus.key ?: continue)
                val current = message.get().result
                if (!current.exists()) continue
                val others = members.filter { it != current.getString("senderId") }
                if (others.isEmpty()) continue
                fun marked(kind: String) = messageStatus.children.filter { it.key == kind }
                    .flatMap { it.children.mapNotNull { user -> user.key } }.toSet()
                val delivered = marked("delivered")
                // A message is seen once every other member has it delivered and seen.
                val status = when {
                    delivered.containsAll(others) && marked("seen").containsAll(others) -> "seen"
                    delivered.containsAll(others) -> "delivered"
                    else -> continue
                }
                if (rank(status) > rank(current.getString("messageStatus"))) {
                    message.update(mapOf("messageStatus" to status))
                }
            }
        }
    }

    private fun rank(status: String?) = statusRank.indexOf(status)
}
