/*
 * Holds the member tasks screen's two required arguments and converts them to and from a Bundle
 * under the keys userId and userName. fromBundle throws IllegalArgumentException when either key
 * is missing or userName is null, so a constructed instance always has both fields set.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks

import android.os.Bundle

import androidx.navigation.NavArgs

data class MemberTasksFragmentArgs(
		val userId: Long,
		val userName: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("userId", this.userId)
		result.putString("userName", this.userName)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): MemberTasksFragmentArgs {
			bundle.classLoader = MemberTasksFragmentArgs::class.java.classLoader
			val __userId : Long
			if (bundle.containsKey("userId")) {
				__userId = bundle.getLong("userId")
			} else {
				throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
			}
			val __userName : String?
			if (bundle.containsKey("userName")) {
				// getString gives null both for a stored null and for a value under this key that
				// is not a String, so either case throws below.
				__userName = bundle.getString("userName")
				if (__userName == null) {
					throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
			}
			return MemberTasksFragmentArgs(__userId, __userName)
		}
	}
}
