/*
 * Loads the list of company categories from CompanyFieldsService inside safe, mapping each
 * received category through toCompanyField.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.toCompanyField
import com.ixvolin.taskedin.data.source.remote.service.CompanyFieldsService
import com.ixvolin.taskedin.domain.entities.CompanyCategory
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class CompanyFieldsRemoteDataSource(private val apiService: CompanyFieldsService) {

    suspend fun fetch(): Either<AppFailure,List<CompanyCategory>> {
        return safe {
            apiService.fetch().mapResponseData {
                // mapNotNull drops every category whose toCompanyField result is null, so the
                // returned list can be shorter than the response.
                it.mapNotNull { category ->
                    category.toCompanyField()
                }
            }
        }
    }
}
