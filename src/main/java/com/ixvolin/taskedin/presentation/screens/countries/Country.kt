/*
 * Room entity stored in the Countries table and keyed by id. It holds a flag, Arabic and English
 * names, and two codes.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Countries")
data class Country(
    @PrimaryKey val id: Long,
    val flag: String,
    val nameAr: String,
    val nameEn: String,
    val code: String,
    val isoCode: String
)
