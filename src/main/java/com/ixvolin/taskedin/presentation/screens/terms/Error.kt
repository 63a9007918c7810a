/*
 * Terms state posted when the repository returns a failure.
 */
package com.ixvolin.taskedin.presentation.screens.terms

object Error : TermsState()
