/*
 * Models logo upload as four states; LogoSelected carries a uri string, and Succeed carries the
 * resulting logo string.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

sealed class UploadCompanyLogoState {
    object Closed : UploadCompanyLogoState()
    data class LogoSelected(val uri: String) : UploadCompanyLogoState()
    object Uploading : UploadCompanyLogoState()
    data class Succeed(val logo: String) : UploadCompanyLogoState()
}
