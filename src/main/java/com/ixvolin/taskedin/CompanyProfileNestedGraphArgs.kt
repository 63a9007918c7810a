/*
 * Holds the single required companyID navigation argument and converts it to and from a Bundle.
 * toBundle and fromBundle use the same "companyID" key, so a Bundle written by one is read back by
 * the other.
 */
package com.ixvolin.taskedin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyProfileNestedGraphArgs(
    val companyID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("companyID", this.companyID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyProfileNestedGraphArgs {
            bundle.setClassLoader(CompanyProfileNestedGraphArgs::class.java.classLoader)
            // A missing key and a key stored with a null value each throw
            // IllegalArgumentException, with different messages, so a returned object never holds
            // a null companyID.
            val __companyID : String?
            if (bundle.containsKey("companyID")) {
                __companyID = bundle.getString("companyID")
                if (__companyID == null) {
                    throw IllegalArgumentException("Argument \"companyID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyID\" is missing and does not have an android:defaultValue")
            }
            return CompanyProfileNestedGraphArgs(__companyID)
        }
    }
}
