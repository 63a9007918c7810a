/*
 * Holds a string key shared within the reports screen package.
 */
package com.ixvolin.taskedin.presentation.screens.reports

const val CURRENT_REPORTS_FRAGMENTS_KEY = "CURRENT_REPORTS_FRAGMENTS_KEY"
