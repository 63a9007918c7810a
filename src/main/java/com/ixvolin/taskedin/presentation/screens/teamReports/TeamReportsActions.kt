/*
 * Base type for the Fetch and Refresh actions sent to the state machine.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

sealed class TeamReportsActions
