/*
 * Returns a fragment's arguments bundle when asked, and throws IllegalStateException if the
 * fragment has none.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

	override fun invoke(): Bundle {
		return fragment.arguments
			?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
