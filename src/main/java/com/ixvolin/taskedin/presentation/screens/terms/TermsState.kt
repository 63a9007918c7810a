/*
 * Closed set of terms states, so the fragment's when covers all cases.
 */
package com.ixvolin.taskedin.presentation.screens.terms

sealed class TermsState
