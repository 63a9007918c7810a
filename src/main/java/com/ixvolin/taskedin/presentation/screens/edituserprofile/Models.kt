/*
 * Maximum lengths for the job title, job description and user name fields.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

const val JOB_TITLE_MAX_LENGTH = 50
const val JOB_DESCRIPTION_MAX_LENGTH = 150
const val USER_NAME_MAX_LENGTH = 50
