/*
 * Groups a user name, job title, email and job description into one value.
 */
package com.ixvolin.taskedin.domain.entities

data class EditUser(
    val userName: UserName,
    val jobTitle: JobTitle,
    val email: Email,
    val jobDescription: JobDescription
)
