/*
 * Team reports state object, distinct from the error, success and empty states.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object Loading : TeamReportsState()
