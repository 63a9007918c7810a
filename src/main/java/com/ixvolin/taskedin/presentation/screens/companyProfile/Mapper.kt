/*
 * Converts domain company details into the profile UI model. Category and admin lists are
 * flattened into parallel id lists, and each department is numbered by its position.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.domain.entities.CompanyCategory
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.companydepartments.toDepartmentUi

fun CompanyDetails.toCompanyUI(): CompanyProfileUi {
    // Ids follow the order of categories, so the id at index i belongs to the category at index i.
    val categoryIds = categories.map { it.categoryId.id }
    // Admin ids keep the order of admins, and AdminsData receives both lists together.
    val adminIds = admins.map { it.id.value }
    return CompanyProfileUi(
        basicCompanyInfo = BasicCompanyInfo(
            companyId,
            companyName.name,
            employeesCount,
            stuffCount,
            country,
            companyLogo,
            categories.map { it.toUiCategories() },
            categoryIds
        ),
        admins = AdminsData(admins, adminIds),
        businessHead = businessHead,
        departments = departments.mapIndexed { index, department -> department.toDepartmentUi(index) }
    )
}

/**
 * Every mapped category is built with true as its third argument.
 */
private fun CompanyCategory.toUiCategories() =
    CompanyCategoryUi(categoryId, categoryName, true)
