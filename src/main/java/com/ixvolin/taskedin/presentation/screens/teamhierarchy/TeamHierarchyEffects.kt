/*
 * Screen outputs: ShowSnakeBar carries an ErrorMessage, and OpenDetails carries one employee's UI
 * item.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.ErrorMessage

sealed class TeamHierarchyEffects {
    data class ShowSnakeBar(val message: ErrorMessage) : TeamHierarchyEffects()
    data class OpenDetails(val user: EmployeeWithManagerIdUi) : TeamHierarchyEffects()
}
