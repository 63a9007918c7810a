/*
 * Supplies a CreateTaskViewModel from Koin, kept in the ViewModelStore of the back-stack entry for
 * navGraphId, so every fragment inside that graph gets the same instance. The qualifier and
 * parameters pass through to Koin; the class requested is always CreateTaskViewModel, whatever the
 * caller expects.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SharedGraphViewModelProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Looked up on each call; NavController throws IllegalArgumentException if the graph with
        // navGraphId is not on the back stack.
        val viewModelStoreOwner = fragment.findNavController()
            .getViewModelStoreOwner(navGraphId)
        return fragment.getKoin().getViewModel(
            ViewModelParameter(
                CreateTaskViewModel::class,
                qualifier,
                parameters,
                null,
                viewModelStoreOwner.viewModelStore,
                null
            )
        )
    }
}
