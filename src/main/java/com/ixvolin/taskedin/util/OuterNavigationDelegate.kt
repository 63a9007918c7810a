package com.ixvolin.taskedin.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlin.LazyThreadSafetyMode
import com.ixvolin.taskedin.R

// Outer NavControllers for easy use from within the home view

fun Fragment.homeOuterNavigation(): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Resolves the activity's mainFragContainer controller on first access, so the fragment
        // must be attached by then; unsynchronized lazy.
        Navigation.findNavController(requireActivity(), R.id.mainFragContainer)
    }
