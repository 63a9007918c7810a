/*
 * Exposes a list of countries filtered by a text key. Each new value of filterKey triggers a fresh
 * fetch from the repository, and the filtered result is emitted to observers. A chosen country is
 * passed on through Communication together with a key.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ixvolin.taskedin.Communication
import java.util.Locale

class CountriesViewModel(
    private val countriesRepo: CountriesRepo,
    private val communicationFlow: Communication
) : ViewModel() {

    /*
    * region: Properties
    * */

    val filterKey: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Each change of filterKey starts a new liveData block that reloads getCountries. The initial
     * empty key matches every country, because contains of an empty string is true.
     */
    var filteredList: LiveData<List<Country>> = filterKey.switchMap { filterBy ->
        liveData {
            val originalList = countriesRepo.getCountries()
            // Match the trimmed key against either the English or the Arabic name, case-insensitively
            val filteredList = originalList.filter {
                // The key is trimmed and lowercased in the default locale before matching. For
                // example, " EG " becomes "eg" and matches a name such as "Egypt".
                it.nameEn.lowercase(Locale.getDefault()).contains(filterBy!!.trim().lowercase(Locale.getDefault()))
                        || it.nameAr.lowercase(Locale.getDefault()).contains(filterBy.trim().lowercase(Locale.getDefault()))
            }
            emit(filteredList)
        }
    }

    //endregion

    //region: UI functions
    fun sendResult(key: String, country: Country) {
        // Forwards the key and country unchanged to the Communication instance given in the
        // constructor.
        communicationFlow.send(key, country)
    }
    //endregion
}
