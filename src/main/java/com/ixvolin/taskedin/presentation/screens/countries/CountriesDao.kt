/*
 * Room access to the Countries table: conflict-skipping inserts, a full read, a row count and a
 * full delete.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CountriesDao {

    /**
     * With IGNORE, existing rows stay untouched and Room returns -1 for a skipped row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCountry(country: Country): Long?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCountries(countries : List<Country>):List<Long>

    @Query("Select * from Countries")
    suspend fun getCountries():List<Country>

    @Query("SELECT Count(id) FROM Countries")
    suspend fun getCountriesCount():Long

    @Query("DELETE from Countries")
    suspend fun deleteAll():Int
}
