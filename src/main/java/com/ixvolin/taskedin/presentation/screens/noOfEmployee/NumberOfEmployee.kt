/*
 * Carries the chosen choice's index and label back to the requester.
 */
package com.ixvolin.taskedin.presentation.screens.noOfEmployee

data class NumberOfEmployee(
    val index:Int,
    val text:String
)
