/*
 * Pairs a list of nullable Employee entries with a separate list of Long ids, both empty by
 * default.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.Employee

data class AdminsData(val adminsList: List<Employee?> = listOf(), val adminsIdsList: List<Long> = listOf())
