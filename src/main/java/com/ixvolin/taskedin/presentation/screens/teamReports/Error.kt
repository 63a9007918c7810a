/*
 * Team reports state object, distinct from the loading, success and empty states.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object Error : TeamReportsState()
