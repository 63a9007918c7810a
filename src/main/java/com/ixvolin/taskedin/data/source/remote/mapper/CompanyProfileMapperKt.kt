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
 * Accepts only the exact codes in EmployeesCountValues. A null or any other number yields null,
 * and toCompanyInfo then returns null.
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

/**
 * Returns null when a required field, a valid employee bucket, the category list or a valid
 * business head is missing. The HR email is optional, and departments and admins never block the
 * result. The logo path is appended to a fixed backend origin.
 */
fun CompanyProfileResponse.toCompanyInfo(): CompanyDetails? {
    val validatedEmployeesCount = validateEmployeesCount(numberOfEmployee)
    val validatedBusinessHead = businessHead?.let {
        validateBusinessHead(it)
    }
    val validatedDepartments = validateDepartments(
        departments = departments
    )
    val validatedAdmins = validateAdmins(
        admins = userAdmins
    )
    // A category list whose entries are all invalid becomes an empty list, not null, so the
    // profile is still built.
    val validatedCategories = categories?.let {
        validateCategories(
            categories = it
        )
    }

    return if (
        companyID == null ||
        companyCode == null ||
        companyArName == null ||
        companyEnName == null ||
        countryEnName == null ||
        countryArName == null ||
        validatedEmployeesCount == null ||
        stuffCount == null ||
        countryId == null ||
        validatedCategories == null ||
        validatedBusinessHead == null
    ) null else CompanyDetails(
        id = CompanyId(
            companyID
        ),
        code = CompanyCode(
            experimentId = companyCode
        ),
        logo = CompanyLogo(
            url = "https://backend.example$companyLogo",
        ),
        name = CompanyName(
            experimentName = companyEnName
        ),
        country = Country(
            id = CountryId(
                countryId
            ),
            names = CountryName(
                arabic = countryArName,
                english = countryEnName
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
 * Departments missing the id, English name, company id, or manager id or name are dropped. A null
 * list gives an empty list. The manager avatar is always built by appending the picture path to
 * the fixed backend origin.
 */
fun validateDepartments(
    departments: List<RemoteDepartment>?
): List<DepartmentDetails> {
    return departments?.mapNotNull {
        if (
            it.departmentID == null ||
            it.enName == null ||
            it.companyID == null ||
            it.mangId == null ||
            it.mangerName == null
        ) null else DepartmentDetails(
            id = DepartmentId(
                it.departmentID
            ),
            name = DepartmentName(
                name = it.enName
            ),
            description = DepartmentDescription(
                englishDescription = it.englishDescription
            ),
            manager = Employee(
                id = EmployeeId(
                    id = it.mangId
                ),
                name = EmployeeName(
                    name = it.mangerName
                ),
                avatar = EmployeeAvatar(
                    url = "https://backend.example${it.mangerProfilePicture}"
                )
            )
        )
    } ?: listOf()
}

/**
 * Admins without an account id or name are dropped, and a null list gives an empty list. The
 * avatar uses profileImage as given, without the backend origin, and stays null when absent.
 */
fun validateAdmins(
    admins: List<UserAdmin>?
): List<Employee> {
    return admins?.mapNotNull {
        if (
            it.accountID == null ||
            it.name == null
        ) null else Employee(
            id = EmployeeId(
                id = it.accountID
            ),
            name = EmployeeName(
                name = it.name
            ),
            avatar = it.profileImage?.let { url ->
                EmployeeAvatar(
                    url = url
                )
            }
        )
    } ?: listOf()
}

/**
 * Returns null if the account id or name is missing, which makes toCompanyInfo return null.
 */
fun validateBusinessHead(businessHead: BusinessHead): Employee? =
    if (
        businessHead.accountID == null ||
        businessHead.name == null
    ) null else Employee(
        id = EmployeeId(
            id = businessHead.accountID
        ),
        name = EmployeeName(
            name = businessHead.name
        ),
        avatar = businessHead.profileImage?.let {
            EmployeeAvatar(
                url = it
            )
        }
    )

/**
 * Entries missing the id or either name are skipped, and ids are converted to Long.
 */
fun validateCategories(
    categories: List<Category>
): List<CompanyCategory> {
    return categories.mapNotNull {
        if (
            it.categoryID == null ||
            it.categoryEnName == null ||
            it.categoryArName == null
        ) null else CompanyCategory(
            id = CategoryId(
                id = (it.categoryID).toLong()
            ),
            name = CategoryName(
                english = it.categoryEnName,
                arabic = it.categoryArName
            )
        )
    }
}
