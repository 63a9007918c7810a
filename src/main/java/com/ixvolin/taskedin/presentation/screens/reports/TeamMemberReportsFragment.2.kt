package com.ixvolin.taskedin.presentation.screens.reports

/**
 * Top-level constant shared across the package; the code that writes this key and the code that
 * reads it must agree.
 */
const val USER_ID_KEY = "userId"
