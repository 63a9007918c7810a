/*
 * Rebuilds the picker's navigation arguments from a Bundle and rejects any Bundle that lacks one
 * of the four keys.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of selectEmployeesFragment in the main navigation graph, read by navArgs(). */
data class SelectEmployeesFragmentArgs(
    val preSelectedEmployeesIds: IntArray,
    val selectionType: SelectEmployeesConfigurations,
    val requestKey: String,
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectEmployeesFragmentArgs {
            // The class loader is set before reading so that the Serializable selectionType can be
            // resolved to this app's enum.
            bundle.setClassLoader(SelectEmployeesFragmentArgs::class.java.classLoader)
            // This throws naming the absent key. Because it returns Nothing, each ?: fallback
            // still yields a non-null value.
            fun missing(name: String): Nothing =
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            // A selectionType stored as another type also counts as missing, because as? gives
            // null.
            return SelectEmployeesFragmentArgs(
                bundle.getIntArray("preSelectedEmployeesIds") ?: missing("preSelectedEmployeesIds"),
                bundle.getSerializable("selectionType") as? SelectEmployeesConfigurations ?: missing("selectionType"),
                bundle.getString("requestKey") ?: missing("requestKey"),
                bundle.getString("title") ?: missing("title"),
            )
        }
    }
}
