/*
 * Carries the one required "companyID" navigation argument, writing it to a Bundle and reading it
 * back under that same key.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyProfileFragmentArgs(val companyID: String) : NavArgs {

    /**
     * Uses the key fromBundle reads, so a round trip gives back an equal args object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("companyID", this.companyID)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyProfileFragmentArgs {
            // The class loader is set before any read so the Bundle unmarshals its contents with
            // this class's loader.
            bundle.classLoader = CompanyProfileFragmentArgs::class.java.classLoader
            // Both a missing key and a key holding null end in an IllegalArgumentException, so a
            // returned object always has a non-null companyID.
            val hasCompanyID: Boolean = bundle.containsKey("companyID")
            val companyID: String?
            if (hasCompanyID) {
                companyID = bundle.getString("companyID")
                return CompanyProfileFragmentArgs(companyID ?: throw IllegalArgumentException("Argument \"companyID\" is marked as non-null but was passed a null value."))
            } else {
                throw IllegalArgumentException("Required argument \"companyID\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
