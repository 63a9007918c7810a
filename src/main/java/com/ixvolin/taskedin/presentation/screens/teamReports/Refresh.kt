/*
 * Action object of the team reports actions, separate from the Fetch action.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object Refresh : TeamReportsActions()
