package com.ixvolin.taskedin.domain.entities

/**
 * Holds a category's two name strings; equality compares both.
 */
data class CategoryName(val enName: String, val arName: String)
