/*
 * Holds the title and userId arguments for the team-member reports screen and converts them to and
 * from a Bundle.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import android.os.Bundle

import androidx.navigation.NavArgs

data class TeamMemberReportsFragmentArgs(
    val title: String?,
    val userId: String?
) : NavArgs {
    /**
     * Both keys are always written, even when the value is null, so fromBundle on the result will
     * find both keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamMemberReportsFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = TeamMemberReportsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return TeamMemberReportsFragmentArgs(__title, __userId)
        }
    }
}
