/*
 * Turns the fragment's root view into a CreateTaskFragmentBinding using the generated bind
 * function.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.view.View
import com.ixvolin.taskedin.databinding.CreateTaskFragmentBinding

internal object CreateTaskFragmentBinder : (View) -> CreateTaskFragmentBinding {

	override fun invoke(view: View): CreateTaskFragmentBinding {
		return CreateTaskFragmentBinding.bind(view)
	}

}
