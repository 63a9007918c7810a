/*
 * Action object the view model dispatches once when it is created.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object Fetch : TeamReportsActions()
