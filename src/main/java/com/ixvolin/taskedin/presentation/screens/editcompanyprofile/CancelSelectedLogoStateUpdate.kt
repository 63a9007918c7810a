/*
 * Reducer that closes the logo upload flow by setting the captured edit state's upload status to
 * Closed, which drops any selected logo URI.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

class CancelSelectedLogoStateUpdate(private val currentState: EditCompanyState): (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(uploadCompanyLogoState = UploadCompanyLogoState.Closed)
    }

}
