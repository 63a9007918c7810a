/*
 * Holds the search screen's state in LiveData. initData seeds it with the full list shown
 * unfiltered, and each search call replaces it with a filtered copy built from the current value.
 * Before initData has run, search leaves the value null. An empty key restores the full list but
 * keeps the previous searchKey.
 */
package com.ixvolin.taskedin.presentation.screens.searchemloyees

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import java.util.Locale

class SearchEmployeesViewModel : ViewModel() {
    private val _stateLiveData = MutableLiveData<SearchEmployeesData>()
    val stateLiveData: LiveData<SearchEmployeesData>
        get() = _stateLiveData

    /**
     * searchKey is not passed, so it resets to its empty default.
     */
    fun initData(employeesList: List<Any>) {
        _stateLiveData.value = SearchEmployeesData(
            employeesList = employeesList,
            filteredList = employeesList
        )
    }

    fun search(key: String) {
        // This uses setValue, so both search and initData must be called on the main thread.
        _stateLiveData.value = stateLiveData.value?.let { data ->
            if (key.isNotEmpty())
                // Matching is a case-insensitive substring test in the default locale against
                // userName or department name; e.g. "ali" matches "Alice". A department is matched
                // through its employees, the rows the list shows.
                data.copy(filteredList = data.employeesList.flatMap {
                    // Only EmployeeUi rows reach the filter after flattening, so a department's
                    // own name is never tested, only each employee's department name.
                    if (it is DepartmentUi) it.employeesList else listOf(it)
                }.filter {
                    when (it) {
                        is EmployeeUi ->
                            it.userName.name.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) || it.departmentInfo.name.name
                                .lowercase(Locale.getDefault())
                                .contains(key.lowercase(Locale.getDefault()))
                        else -> false
                    }
                }, searchKey = key)
            else data.copy(filteredList = data.employeesList)
        }
    }
}
