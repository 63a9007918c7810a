/*
 * Converts the attach-file screen's four navigation arguments between an Android Bundle and a
 * typed object. toBundle writes each property under a key equal to its property name, and
 * fromBundle reads the same keys back, so the key strings in both methods must stay identical. On
 * read, every key is required. roomId, roomType and roomTitle must also hold non-null values,
 * while replyMessageId may be null.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * replyMessageId is the only nullable property; the other three are non-null and are checked for
 * that in fromBundle.
 */
data class AttachFileFragmentArgs(
    public val roomId: String,
    public val roomType: String,
    public val replyMessageId: String?,
    public val roomTitle: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomType", this.roomType)
        // A null replyMessageId is still written, so the key exists with a null value; this is
        // what lets fromBundle, which requires the key, accept it.
        result.putString("replyMessageId", this.replyMessageId)
        result.putString("roomTitle", this.roomTitle)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AttachFileFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, and does so before any
            // value is read.
            bundle.setClassLoader(AttachFileFragmentArgs::class.java.getClassLoader())
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                // A key that is present but holds null is rejected for non-null properties, with a
                // different message from the missing-key case below.
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __roomType : String?
            if (bundle.containsKey("roomType")) {
                __roomType = bundle.getString("roomType")
                if (__roomType == null) {
                    throw IllegalArgumentException("Argument \"roomType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue")
            }
            val __replyMessageId : String?
            if (bundle.containsKey("replyMessageId")) {
                __replyMessageId = bundle.getString("replyMessageId")
            } else {
                throw IllegalArgumentException("Required argument \"replyMessageId\" is missing and does not have an android:defaultValue")
            }
            val __roomTitle : String?
            if (bundle.containsKey("roomTitle")) {
                __roomTitle = bundle.getString("roomTitle")
                if (__roomTitle == null) {
                    throw IllegalArgumentException("Argument \"roomTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomTitle\" is missing and does not have an android:defaultValue")
            }
            // The nullable locals are smart-cast to String at this point, because every null path
            // above has already thrown.
            return AttachFileFragmentArgs(__roomId, __roomType, __replyMessageId, __roomTitle)
        }
    }
}
