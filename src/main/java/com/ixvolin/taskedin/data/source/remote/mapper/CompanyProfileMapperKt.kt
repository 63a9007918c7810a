/*
 * Converts a company-profile response, whose fields may all be null, into CompanyDetails.
 * toCompanyInfo first runs the helper validators on the employee count, business head,
 * departments, admins and categories. It then returns null if any required scalar or any required
 * validated part is missing. The department and admin helpers drop incomplete entries and turn a
 * null list into an empty one, so those two parts never block the result. Logo paths and
 * department manager avatar paths are appended to a fixed backend origin.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.BusinessHead
import com.ixvolin.taskedin.data.source.remote.entites.Category
import com.ixvolin.taskedin.data.source.remote.entites.CompanyProfileResponse
import com.ixvolin.taskedin.data.source.remote.entites.RemoteDepartment
import com.ixvolin.taskedin.data.source.remote.entites.UserAdmin
import com.ixvolin.taskedin.domain.entities.CategoryId
import com.ixvolin.taskedin.domain.entities.CategoryName
import com.ixvolin.taskedin.domain.entities.CompanyCategory
import com.ixvolin.taskedin.domain.entities.CompanyCode
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.entities.CompanyLogo
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.CompanyStuffCount
import com.ixvolin.taskedin.domain.entities.Country
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.CountryName
import com.ixvolin.taskedin.domain.entities.DepartmentDescription
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.EmployeesCount

/**
 * Maps the raw employee-count code to an EmployeesCount bucket by comparing it with each
 * EmployeesCountValues value. Both null and a code that matches no listed value give null, and
 * that null makes toCompanyInfo return null.
 */
fun validateEmployeesCount(
    numberOfEmployees: Int?
) = when (numberOfEmployees) {
    null -> null
    EmployeesCountValues.FROM_1_TO_10_EMPLOYEES.value -> EmployeesCount.FROM_1_TO_10_EMPLOYEES
    EmployeesCountValues.FROM_11_TO_50_EMPLOYEES.value -> EmployeesCount.FROM_11_TO_50_EMPLOYEES
    EmployeesCountValues.FROM_51_TO_200_EMPLOYEES.value -> EmployeesCount.FROM_51_TO_200_EMPLOYEES
    EmployeesCountValues.FROM_201_TO_500_EMPLOYEES.value -> EmployeesCount.FROM_201_TO_500_EMPLOYEES
    EmployeesCountValues.PLUS_500_EMPLOYEES.value -> EmployeesCount.PLUS_500_EMPLOYEES
    else -> null
}

fun CompanyProfileResponse.toCompanyInfo(): CompanyDetails? {
    val validatedEmployeesCount = validateEmployeesCount(NumberOfEmployee)
    // A null BusinessHead, or one missing its id or name, leaves this null and so fails the whole
    // mapping.
    val validatedBusinessHead = BusinessHead?.let {
        validateBusinessHead(it)
    }
    val validatedDepartments = validateDepartments(
        departments = Departments
    )
    val validatedAdmins = validateAdmins(
        admins = UserAdmins
    )
    // A null category list fails the mapping, but a list whose entries are all incomplete becomes
    // an empty list and passes.
    val validatedCategories = Categories?.let {
        validateCategories(
            categories = it
        )
    }

    // Departments, admins, the HR email and the logo are not checked here, so a profile without
    // them still maps.
    return if (
        CompanyID == null ||
        CompanyCode == null ||
        CompanyArName == null ||
        CompanyEnName == null ||
        CountryEnName == null ||
        CountryArName == null ||
        validatedEmployeesCount == null ||
        stuffCount == null ||
        CountryId == null ||
        validatedCategories == null ||
        validatedBusinessHead == null
    ) null else CompanyDetails(
        companyId = CompanyId(
            CompanyID
        ),
        companyCode = CompanyCode(
            code = CompanyCode
        ),
        companyLogo = CompanyLogo(
            logo = "https://backend.example$CompanyLogo",
        ),
        companyName = CompanyName(
            name = CompanyEnName
        ),
        country = Country(
            countryId = CountryId(
                CountryId
            ),
            countryName = CountryName(
                arName = CountryArName,
                enName = CountryEnName
            )
        ),
        hrEmail = HREmail?.let {
            Email(
                email = it
            )
        },
        stuffCount = CompanyStuffCount(
            count = stuffCount
        ),
        employeesCount = validatedEmployeesCount,
        categories = validatedCategories,
        businessHead = validatedBusinessHead,
        departments = validatedDepartments,
        admins = validatedAdmins
    )
}

/**
 * Keeps only departments that have an id, an English name, a company id, a manager id and a
 * manager name; the company id is checked but not copied. The description may be null, and the
 * manager avatar is always built by appending MangerProfilePicture to the backend origin.
 */
fun validateDepartments(
    departments: List<RemoteDepartment>?
): List<DepartmentDetails> {
    // A null list maps to an empty list, and dropped entries shrink the result without raising an
    // error.
    return departments?.mapNotNull {
        if (
            it.DepartmentID == null ||
            it.EnName == null ||
            it.CompanyID == null ||
            it.MangId == null ||
            it.MangerName == null
        ) null else DepartmentDetails(
            id = DepartmentId(
                it.DepartmentID
            ),
            name = DepartmentName(
                name = it.EnName
            ),
            description = DepartmentDescription(
                description = it.EnglishDescription
            ),
            manager = Employee(
                id = EmployeeId(
                    value = it.MangId
                ),
                name = EmployeeName(
                    value = it.MangerName
                ),
                avatar = EmployeeAvatar(
                    value = "https://backend.example${it.MangerProfilePicture}"
                )
            )
        )
    } ?: listOf()
}

/**
 * Keeps admins that have both AccountID and Name. Unlike a department manager, an admin's avatar
 * is null when ProfileImage is null, and its URL is used as given, without the backend origin.
 */
fun validateAdmins(
    admins: List<UserAdmin>?
): List<Employee> {
    return admins?.mapNotNull {
        if (
            it.AccountID == null ||
            it.Name == null
        ) null else Employee(
            id = EmployeeId(
                value = it.AccountID
            ),
            name = EmployeeName(
                value = it.Name
            ),
            avatar = it.ProfileImage?.let { url ->
                EmployeeAvatar(
                    value = url
                )
            }
        )
    } ?: listOf()
}

/**
 * Applies the same checks and avatar handling as validateAdmins to a single BusinessHead,
 * returning null when AccountID or Name is missing.
 */
fun validateBusinessHead(businessHead: BusinessHead): Employee? =
    if (
        businessHead.AccountID == null ||
        businessHead.Name == null
    ) null else Employee(
        id = EmployeeId(
            value = businessHead.AccountID
        ),
        name = EmployeeName(
            value = businessHead.Name
        ),
        avatar = businessHead.ProfileImage?.let {
            EmployeeAvatar(
                value = it
            )
        }
    )

/**
 * Drops categories that lack an id or either name, and converts each id with toLong. For example,
 * three entries where one has a null CategoryArName give a two-item list.
 */
fun validateCategories(
    categories: List<Category>
): List<CompanyCategory> {
    return categories.mapNotNull {
        if (
            it.CategoryID == null ||
            it.CategoryEnName == null ||
            it.CategoryArName == null
        ) null else CompanyCategory(
            categoryId = CategoryId(
                id = (it.CategoryID).toLong()
            ),
            categoryName = CategoryName(
                enName = it.CategoryEnName,
                arName = it.CategoryArName
            )
        )
    }
}
