/*
 * Models a validation outcome: the single Valid object, or an InValid subtype (Empty, Minimum,
 * Maximum), each of which carries a message.
 */
package com.ixvolin.taskedin.domain.entities

sealed class ValidationResult {
    object Valid: ValidationResult()
    sealed class InValid: ValidationResult() {
        abstract val message: String
        data class Empty(override val message: String): InValid()
        data class Minimum(override val message: String): InValid()
        data class Maximum(override val message: String): InValid()
    }
}
