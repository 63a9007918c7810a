/*
 * Carries the five arguments of the add-caption screen and converts them to and from an Android
 * Bundle under fixed string keys. fromBundle reads back the keys toBundle writes and rejects a
 * bundle that lacks a key or holds null for a non-null field. The media type is stored as
 * Parcelable or Serializable, chosen at runtime by which interface MediaTypes implements, so both
 * methods must apply the same check and the same key names.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.chat.core.entities.MediaTypes
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddCaptionFragmentArgs(
    val roomId: String,
    val roomType: String,
    val replyMessageId: String?,
    val roomTitle: String,
    val messageType: MediaTypes
) : NavArgs {
    /**
     * Every key is written even when its value is null: putString with a null replyMessageId still
     * creates the key, and that is what lets the containsKey check in fromBundle pass for a
     * message that is not a reply.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomType", this.roomType)
        result.putString("replyMessageId", this.replyMessageId)
        result.putString("roomTitle", this.roomTitle)
        // Parcelable is tried first; an enum type fails this check but passes the Serializable one
        // below, since every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(MediaTypes::class.java)) {
            result.putParcelable("messageType", this.messageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaTypes::class.java)) {
            result.putSerializable("messageType", this.messageType as Serializable)
        } else {
            throw UnsupportedOperationException(MediaTypes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCaptionFragmentArgs {
            // Set before any read so that Parcelable or Serializable values of app classes, such
            // as the media type, unmarshal with the app's class loader.
            bundle.classLoader = AddCaptionFragmentArgs::class.java.classLoader
            val roomId : String?
            if (bundle.containsKey("roomId")) {
                 roomId = bundle.getString("roomId")
                if (roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }

            val roomType : String?
            if (bundle.containsKey("roomType")) {
                roomType = bundle.getString("roomType")
                if (roomType == null) {
                    throw IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue")
            }

            val replyMessageId : String?
            if (bundle.containsKey("replyMessageId")) {
                // Unlike the other strings, a null value is accepted here and only a missing key
                // is an error, so a bundle built with replyMessageId = null round-trips, while one
                // without the key throws.
                replyMessageId = bundle.getString("replyMessageId")
            } else {
                throw IllegalArgumentException("Required argument \"replyMessageId\" is missing and does not have an android:defaultValue")
            }

            val roomTitle : String?
            if (bundle.containsKey("roomTitle")) {
                roomTitle = bundle.getString("roomTitle")
                if (roomTitle == null) {
                    throw IllegalArgumentException("Argument \"roomTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomTitle\" is missing and does not have an android:defaultValue")
            }

            val messageType: MediaTypes?
            if (bundle.containsKey("messageType")) {
                if (Parcelable::class.java.isAssignableFrom(MediaTypes::class.java) || Serializable::class.java.isAssignableFrom(MediaTypes::class.java)) {
                    // The safe cast turns a value of any other type into null, so it is reported
                    // as a null argument instead of raising ClassCastException.
                    messageType = bundle.get("messageType") as? MediaTypes
                    if (messageType == null) throw IllegalArgumentException("Argument \"messageType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(MediaTypes::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageType\" is missing and does not have an android:defaultValue")
            }

            // Each non-null field was checked above, so the nullable locals smart-cast to the
            // constructor's non-null parameter types.
            return AddCaptionFragmentArgs(roomId, roomType, replyMessageId, roomTitle, messageType)
        }
    }

}
