/*
 * A field-free singleton case of SelectEmployeesState.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

object Error : SelectEmployeesState()
