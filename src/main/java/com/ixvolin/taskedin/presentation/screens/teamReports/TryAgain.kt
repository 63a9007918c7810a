/*
 * Declares a stateless singleton TeamReportsActions value, so every use shares one instance.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

object TryAgain : TeamReportsActions()
