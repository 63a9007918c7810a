/*
 * Checks a manager code against a blank rule and a length range of 6 to 100 characters. It returns
 * the ValidationResult for the first rule that fails, with a localized message, or Valid if none
 * fail.
 */
@file:JvmName("ManagerCodeKt")

package com.ixvolin.taskedin.domain.entities

import android.content.res.Resources
import com.ixvolin.taskedin.R

fun ManagerCode.validate(resources: Resources): ValidationResult {
    return when {
        // Blank is tested before length, so a code of six spaces reports Empty, not Minimum.
        code.isBlank() -> ValidationResult.InValid.Empty(resources.getString(R.string.please_enter_manager_code_text))
        code.length < 6 -> ValidationResult.InValid.Minimum(resources.getString(R.string.minimum_manager_code_length, 6))
        code.length > 100 -> ValidationResult.InValid.Maximum(resources.getString(R.string.maximum_manager_code_length, 100))
        else -> ValidationResult.Valid
    }
}
