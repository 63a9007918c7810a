/*
 * Declares a sealed base type for team reports screen states, so its subclasses are limited to
 * this module and package.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

sealed class TeamReportsState
