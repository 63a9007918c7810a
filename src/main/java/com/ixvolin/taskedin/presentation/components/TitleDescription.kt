/*
 * Pairs a required title with a description that may be null.
 */
package com.ixvolin.taskedin.presentation.components

data class TitleDescription(
    val title: String,
    val description: String?,
)
