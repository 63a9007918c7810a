/*
 * Defines a closed set of three constants, one of them DEFAULT.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

enum class EditingFields {
    DEFAULT,
    COMPANY_ADMINS,
    BUSINESS_HEAD
}
