/*
 * Singleton state that carries no employee data or selection.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

object SuccessNoData : SelectEmployeesState()
