/*
 * Gives a fragment a lazy delegate that gets a Koin view model from the view model store of a
 * navigation graph rather than from the fragment, so every fragment in that graph that asks for
 * the same type gets the instance held in that store.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Lazily resolves a Koin view model scoped to the given navigation graph.
inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
    navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null,
) = lazy {
    // Runs only on first access, because findNavController needs the fragment attached to a
    // navigation host, and the graph id must be on the back stack or the lookup throws.
    val store = findNavController().getViewModelStoreOwner(navGraphId).viewModelStore
    getKoin().getViewModel(
        ViewModelParameter(VM::class, qualifier, parameters, null, store, null)
    )
}
