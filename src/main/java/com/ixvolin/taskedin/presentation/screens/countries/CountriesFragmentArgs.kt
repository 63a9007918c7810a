/*
 * Holds the single required key argument for the countries screen and converts it to and from a
 * Bundle under the name "key". fromBundle throws IllegalArgumentException when that entry is
 * missing or null, so a bad argument fails as soon as the arguments are read.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountriesFragmentArgs(
    val key: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesFragmentArgs {
            // Set so that values in the bundle can be read with this class's class loader.
            bundle.classLoader = CountriesFragmentArgs::class.java.classLoader
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return CountriesFragmentArgs(__key)
        }
    }
}
