/*
 * Holds four required strings that EmployeeLoginRequestJsonAdapter reads from and writes to JSON.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "kotlin")
data class EmployeeLoginRequest(
        val FireBaseToken: String,
        val CompanyName: String,
        val PhoneNumber: String,
        val Password: String
)
