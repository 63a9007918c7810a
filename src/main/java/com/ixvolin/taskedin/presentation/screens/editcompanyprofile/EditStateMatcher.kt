/*
 * A predicate that is true only for EditCompanyState.EditState values and false for any other
 * object.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

internal object EditStateMatcher : (Any) -> Boolean {
    override fun invoke(state: Any) =
        state is EditCompanyState.EditState
}
