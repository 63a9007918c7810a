/*
 * Report types with integer ids 0 to 3, plus Default with -1.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

enum class ReportsType(val id: Int) {
    Daily(0), Weekly(1), Monthly(2), Yearly(3), Default(-1)
}
