/*
 * Holds the nullable receiverName argument, writes it into a Bundle under the key "receiverName"
 * and reads it back from the same key.
 */
package com.ixvolin.taskedin.presentation.chat.ui.replyMessageDialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReplyMessageDialogArgs(
	val receiverName: String?
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("receiverName", this.receiverName)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ReplyMessageDialogArgs {
			bundle.classLoader = ReplyMessageDialogArgs::class.java.classLoader
			val __receiverName : String?
			if (bundle.containsKey("receiverName")) {
				__receiverName = bundle.getString("receiverName")
			} else {
				throw IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue")
			}
			return ReplyMessageDialogArgs(__receiverName)
		}
	}
}
