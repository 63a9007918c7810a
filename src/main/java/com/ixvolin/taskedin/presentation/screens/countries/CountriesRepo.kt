/*
 * Supplies the list of countries and keeps it in an in-memory cache after the first load. When the
 * cache is empty, getCountries fills it from the local data source. If that store is also empty,
 * it parses the bundled countries.json asset with Moshi, saves the result locally and then caches
 * it. Both paths sort by English name, and a mutex guards the load.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CountriesRepo(
    private val context: Context,
    private val localDataSource: CountriesLocalDataSource
) {

    private val moshi = Moshi.Builder()
        .build()

    /**
     * This is filled at most once per successful load, and an empty list means the countries have
     * not been loaded yet.
     */
    private val countriesList = arrayListOf<Country>()

    /**
     * Serializes getCountries so that concurrent callers cannot both see an empty cache and add
     * the countries twice.
     */
    private val countriesMutex = Mutex()

    val defaultCountry = Country(
        67L,
        "/images/Flags/eg.png",
        "مصر",
        "Egypt",
        "20",
        "EG"
    )

    private fun loadCountriesFromJson(): String? {
        // Any exception while reading the asset is printed and returned as null.
        return try {
            val inputStream = context.resources.assets.open("countries.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }
    }

    suspend fun getCountries(): List<Country> {
        countriesMutex.withLock {
        if (countriesList.isEmpty()) {
            if (localDataSource.isCountriesEmpty()) {
                // First run: seed the local store from the bundled asset
                val countriesJsonString = loadCountriesFromJson()
                // If the asset could not be read, nothing is saved or cached, so this call returns
                // an empty list and the next call tries again.
                if (countriesJsonString != null) {
                    withContext(Dispatchers.IO){
                        val adapter: JsonAdapter<List<AssetCountry>> =
                            moshi.adapter(
                                Types.newParameterizedType(List::class.java, AssetCountry::class.java)
                            )
                        // If the JSON parses to null, the result becomes an empty list, and that
                        // empty list is still saved.
                        val countries = adapter.fromJson(countriesJsonString)
                            ?.map { it.toCountry() }
                            ?.sortedBy { it.nameEn } ?: listOf()
                        localDataSource.saveCountries(countries)
                        countriesList.addAll(countries)
                    }
                }
            } else {
                val countries = localDataSource.getCountries().sortedBy { it.nameEn }
                countriesList.addAll(countries)
            }
        }
        }
        // Returns the cache list itself rather than a copy.
        return countriesList
    }
}

fun AssetCountry.toCountry() = Country(
    CountryID,
    CountryFlag,
    ArName,
    EnName,
    CountryCallingCode,
    CountryCode
)
