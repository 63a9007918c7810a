/*
 * A field-free singleton case of SelectEmployeesState; as an object, one instance serves all uses.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

object Loading: SelectEmployeesState()
