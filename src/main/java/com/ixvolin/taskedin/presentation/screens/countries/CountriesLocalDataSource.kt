/*
 * Wraps the countries DAO. Saving replaces every stored country by deleting before inserting, and
 * a count of zero or less counts as empty.
 */
package com.ixvolin.taskedin.presentation.screens.countries

class CountriesLocalDataSource(private val dao: CountriesDao) {
    suspend fun isCountriesEmpty(): Boolean = dao.getCountriesCount() <= 0

    suspend fun getCountries(): List<Country> {
        return dao.getCountries()
    }

    suspend fun saveCountries(countries: List<Country>) {
        dao.deleteAll()
        dao.insertCountries(countries)
    }
}
