/*
 * Selects whose reports a page shows. Its value travels to the pages as a plain Int.
 */
package com.ixvolin.taskedin.presentation.screens.reports

enum class CurrentReportsFragment(val value: Int) {
    MY_REPORTS(0),
    TEAM_MEMBER_REPORTS(1),
}
