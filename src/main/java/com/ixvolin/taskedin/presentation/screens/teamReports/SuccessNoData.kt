/*
 * Team reports state object, separate from Success, which holds a list.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object SuccessNoData : TeamReportsState()
