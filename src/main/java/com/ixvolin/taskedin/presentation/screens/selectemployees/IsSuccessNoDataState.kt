/*
 * Tests a SelectEmployeesState and returns true only when it is a SuccessNoData instance.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal object IsSuccessNoDataState : (SelectEmployeesState) -> Boolean {
    override fun invoke(state: SelectEmployeesState): Boolean {
        // isInstance also accepts subtypes of SuccessNoData, not just the exact class.
        return SuccessNoData::class.isInstance(state)
    }

}
