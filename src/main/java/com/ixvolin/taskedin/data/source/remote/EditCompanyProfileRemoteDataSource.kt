/*
 * Builds an UpdateCompanyBasicInfoRequest from BasicCompanyInfo, sends it through
 * EditCompanyProfileService and returns the payload taken by data(), with the whole call run
 * inside safe.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data
import com.ixvolin.taskedin.data.source.remote.entites.UpdateCompanyBasicInfoRequest
import com.ixvolin.taskedin.data.source.remote.service.EditCompanyProfileService
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.safe

class EditCompanyProfileRemoteDataSource(
    private val apiService: EditCompanyProfileService
) : IEditCompanyProfileRemoteDataSource {
    /**
     * NumberOfEmployee is employeesCount.value plus one, so a value of 4 goes out as 5.
     */
    override suspend fun update(
        basicCompanyInfo: BasicCompanyInfo
    ): Either<AppFailure, Any> = safe {
        // companyName fills both ArName and EnName, so the two always go out equal.
        UpdateCompanyBasicInfoRequest(
            ArName = basicCompanyInfo.companyName,
            CategoryIds = basicCompanyInfo.categoriesIds,
            NumberOfEmployee = basicCompanyInfo.employeesCount.value + 1,
            CompanyID = basicCompanyInfo.companyId.id,
            EnName = basicCompanyInfo.companyName,
            CountryId = basicCompanyInfo.country.countryId.id
        ).let {
            // The built request is passed straight to update, and data() then pulls the payload
            // out of that response as the Any result.
            apiService.update(it)
        }.data()
    }
}
