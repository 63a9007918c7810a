/*
 * Terms state posted first, before any fetch result arrives.
 */
package com.ixvolin.taskedin.presentation.screens.terms

object Loading : TermsState()
