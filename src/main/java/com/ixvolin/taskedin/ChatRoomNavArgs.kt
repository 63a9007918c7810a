/*
 * Carries the chat room destination's five string arguments through a Bundle. toBundle writes each
 * property under its own name, and fromBundle reads them back and validates them, so the two must
 * agree on every key. fromBundle throws IllegalArgumentException when any key is missing. It
 * rejects a null value only for the four non-null properties. As a result, toBundle followed by
 * fromBundle yields an equal object.
 */
package com.ixvolin.taskedin

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatRoomNavArgs(
    val roomId: String,
    val roomTitle: String,
    val roomImage: String,
    val roomType: String,
    val receiptUserId: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        // The key is written even when the value is null, so it is always present. fromBundle
        // depends on this, because it throws when this key is absent.
        result.putString("receiptUserId", this.receiptUserId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatRoomNavArgs {
            // The class loader is set before any read, so values unparcelled from the Bundle
            // resolve through this class's loader.
            bundle.setClassLoader(ChatRoomNavArgs::class.java.classLoader)
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                // A key that is present but maps to null is handled separately from a missing key.
                // Both cases throw, each with its own message.
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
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
            val __roomImage : String?
            if (bundle.containsKey("roomImage")) {
                __roomImage = bundle.getString("roomImage")
                if (__roomImage == null) {
                    throw IllegalArgumentException("Argument \"roomImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomImage\" is missing and does not have an android:defaultValue")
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
            val __receiptUserId : String?
            if (bundle.containsKey("receiptUserId")) {
                __receiptUserId = bundle.getString("receiptUserId")
            } else {
                throw IllegalArgumentException("Required argument \"receiptUserId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, the four required locals are smart-cast from String? to
            // String, so they fit the non-null constructor parameters.
            return ChatRoomNavArgs(__roomId, __roomTitle, __roomImage, __roomType, __receiptUserId)
        }
    }
}
