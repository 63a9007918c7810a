/*
 * Converts the edit-company-profile screen's single companyID argument between a Bundle and a
 * typed object. toBundle writes it under the "companyID" key, and fromBundle reads that same key
 * back, throwing IllegalArgumentException if the key is absent or holds null.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditCompanyProfileFragmentArgs(
        val companyID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("companyID", this.companyID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCompanyProfileFragmentArgs {
            bundle.classLoader = EditCompanyProfileFragmentArgs::class.java.classLoader
            val __companyID : String?
            if (bundle.containsKey("companyID")) {
                __companyID = bundle.getString("companyID")
                // A key that is present but stores null still passes containsKey, so null is
                // checked separately.
                if (__companyID == null) {
                    throw IllegalArgumentException("Argument \"companyID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyID\" is missing and does not have an android:defaultValue")
            }
            return EditCompanyProfileFragmentArgs(__companyID)
        }
    }
}
