/*
 * Carries the three arguments of the reset-password screen and converts them to and from a Bundle
 * under the keys "companyName", "phoneNumber" and "generatedPassword". toBundle writes all three
 * keys. fromBundle requires all three keys, lets only companyName hold null, and throws
 * IllegalArgumentException otherwise.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.resetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val companyName: String?,
    val phoneNumber: String,
    val generatedPassword: String
) : NavArgs {
    /**
     * Every key is written, including companyName when it is null, so a bundle made here always
     * passes the key checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("companyName", this.companyName)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("generatedPassword", this.generatedPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            // A present key with a null value is accepted here, unlike the two keys below.
            val __companyName : String?
            if (bundle.containsKey("companyName")) {
                __companyName = bundle.getString("companyName")
            } else {
                throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // containsKey alone is not enough: a key stored with a null value must still be
                // rejected for this non-null field.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __generatedPassword : String?
            if (bundle.containsKey("generatedPassword")) {
                __generatedPassword = bundle.getString("generatedPassword")
                if (__generatedPassword == null) {
                    throw IllegalArgumentException("Argument \"generatedPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"generatedPassword\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__companyName, __phoneNumber, __generatedPassword)
        }
    }
}
