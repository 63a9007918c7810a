/*
 * Carries the single requestKey navigation argument for the employee search screen. toBundle and
 * fromBundle both use the key "requestKey", so each undoes the other.
 */
package com.ixvolin.taskedin.presentation.screens.searchemloyees

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SearchEmployeesFragmentArgs(
    val requestKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchEmployeesFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its values with
            // this app's classes.
            bundle.setClassLoader(SearchEmployeesFragmentArgs::class.java.classLoader)
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                // A stored null and a missing key both throw IllegalArgumentException, so every
                // instance built here holds a non-null key.
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return SearchEmployeesFragmentArgs(__requestKey)
        }
    }
}
