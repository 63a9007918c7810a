/*
 * Immutable value holding a draft's title and optional description.
 */
package com.ixvolin.taskedin.presentation.components

data class Draft (val title: String, val description: String?)
