/*
 * Sealed root of the select-employees screen states, such as Success and SuccessNoData.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

sealed class SelectEmployeesState
