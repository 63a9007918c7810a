/*
 * Carries the seven arguments of the contact-info dialog and converts them to and from a Bundle
 * under keys matching the property names. toBundle writes every key, including those holding null
 * values. fromBundle requires every key to be present and rejects null values for userImage,
 * roomImage and roomTitle. Because toBundle always writes all seven keys, a bundle it produces
 * reads back through fromBundle to an equal object.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contactInfo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * userImage, roomImage and roomTitle are non-null. roomId, userName, receiptUserId and roomType
 * may be null, and the fragment treats a null roomType as "no chat to open".
 */
data class RoomContactInfoFragmentArgs(
    val userImage: String,
    val roomId: String?,
    val userName: String?,
    val receiptUserId: String?,
    val roomType: String?,
    val roomImage: String,
    val roomTitle: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null value is still stored under its key, so fromBundle's containsKey check succeeds
        // for it.
        result.putString("userImage", this.userImage)
        result.putString("roomId", this.roomId)
        result.putString("userName", this.userName)
        result.putString("receiptUserId", this.receiptUserId)
        result.putString("roomType", this.roomType)
        result.putString("roomImage", this.roomImage)
        result.putString("roomTitle", this.roomTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomContactInfoFragmentArgs {
            // Set before any read so that values in the bundle are resolved with this class's
            // loader.
            bundle.setClassLoader(RoomContactInfoFragmentArgs::class.java.classLoader)
            // Non-null fields need both checks. For example, a bundle with "userImage" mapped to
            // null throws the non-null error, while a bundle with no "userImage" key throws the
            // missing-argument error.
            val __userImage : String?
            if (bundle.containsKey("userImage")) {
                __userImage = bundle.getString("userImage")
                if (__userImage == null) {
                    throw IllegalArgumentException("Argument \"userImage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userImage\" is missing and does not have an android:defaultValue")
            }
            // Nullable fields check only that the key is present: "roomId" mapped to null yields a
            // null roomId, but an absent "roomId" key throws.
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __receiptUserId : String?
            if (bundle.containsKey("receiptUserId")) {
                __receiptUserId = bundle.getString("receiptUserId")
            } else {
                throw IllegalArgumentException("Required argument \"receiptUserId\" is missing and does not have an android:defaultValue")
            }
            val __roomType : String?
            if (bundle.containsKey("roomType")) {
                __roomType = bundle.getString("roomType")
            } else {
                throw IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue")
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
            val __roomTitle : String?
            if (bundle.containsKey("roomTitle")) {
                __roomTitle = bundle.getString("roomTitle")
                if (__roomTitle == null) {
                    throw IllegalArgumentException("Argument \"roomTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomTitle\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed positionally, so their order must match the constructor's
            // parameter order.
            return RoomContactInfoFragmentArgs(__userImage, __roomId, __userName, __receiptUserId, __roomType,
                    __roomImage, __roomTitle)
        }
    }
}
