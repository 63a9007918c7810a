/*
 * Holds two required strings that EmployeeForgetPasswordRequestJsonAdapter reads from and writes
 * to JSON.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "kotlin")
data class EmployeeForgetPasswordRequest(
        val PhoneNumber: String,
        val CompanyName: String
)
