/*
 * Converts the five arguments of a chat screen between a Bundle and a typed value. toBundle writes
 * each property under a key that matches its name, and fromBundle reads the same keys back, so the
 * key strings in the two methods must stay in step. fromBundle requires every key to be present
 * and rejects null for the four non-null strings.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val roomId: String,
    val roomTitle: String,
    val roomImage: String,
    val roomType: String,
    val receiptUserId: String?,
) : NavArgs {
    /**
     * receiptUserId is written even when it is null, so the key is still present and fromBundle on
     * this result does not fail for a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("roomId", this.roomId)
        result.putString("roomTitle", this.roomTitle)
        result.putString("roomImage", this.roomImage)
        result.putString("roomType", this.roomType)
        result.putString("receiptUserId", this.receiptUserId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, because the Bundle
            // uses that loader when it unpacks its contents.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val __roomId : String
            // A key that is present but holds null and a key that is absent both throw
            // IllegalArgumentException, each with its own message.
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId") ?: throw IllegalArgumentException(
                    "Argument \"roomId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"roomId\" is missing and does not have an android:defaultValue"
                )
            }
            val __roomTitle : String
            if (bundle.containsKey("roomTitle")) {
                __roomTitle = bundle.getString("roomTitle") ?: throw IllegalArgumentException(
                    "Argument \"roomTitle\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"roomTitle\" is missing and does not have an android:defaultValue"
                )
            }
            val __roomImage : String
            if (bundle.containsKey("roomImage")) {
                __roomImage = bundle.getString("roomImage") ?: throw IllegalArgumentException(
                    "Argument \"roomImage\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"roomImage\" is missing and does not have an android:defaultValue"
                )
            }
            val __roomType : String
            if (bundle.containsKey("roomType")) {
                __roomType = bundle.getString("roomType") ?: throw IllegalArgumentException(
                    "Argument \"roomType\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"roomType\" is missing and does not have an android:defaultValue"
                )
            }
            // Unlike the other four, a null value is accepted here and only a missing key throws.
            // For example, toBundle with receiptUserId = null gives args whose receiptUserId is
            // null.
            val __receiptUserId : String?
            if (bundle.containsKey("receiptUserId")) {
                __receiptUserId = bundle.getString("receiptUserId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"receiptUserId\" is missing and does not have an android:defaultValue"
                )
            }
            // The values are passed by position in constructor order: roomId, roomTitle,
            // roomImage, roomType, receiptUserId.
            return ChatFragmentArgs(__roomId, __roomTitle, __roomImage, __roomType, __receiptUserId)
        }
    }
}
