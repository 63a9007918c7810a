/*
 * Terms state carrying the fetched HTML for the web view.
 */
package com.ixvolin.taskedin.presentation.screens.terms

import com.ixvolin.taskedin.domain.entities.TermsHtml

data class Success(val data: TermsHtml) : TermsState()
