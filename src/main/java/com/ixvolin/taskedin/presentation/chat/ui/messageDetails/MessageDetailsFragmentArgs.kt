/*
 * Carries the message and room ids this screen is opened with, and converts them to and from a
 * Bundle under the keys messageId and roomId. fromBundle accepts a bundle only when both keys are
 * present with non-null values.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageDetailsFragmentArgs(
    val messageId: String,
    val roomId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        result.putString("roomId", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MessageDetailsFragmentArgs::class.java.classLoader
            val __messageId : String
            // A missing key and a key holding null both raise IllegalArgumentException, each with
            // its own message.
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getString("messageId")
                    ?: throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __roomId : String
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                    ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            // The order matches the constructor: messageId, then roomId.
            return MessageDetailsFragmentArgs(__messageId, __roomId)
        }
    }
}
