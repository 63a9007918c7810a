/*
 * Wraps CompanyProfileService calls for a company's profile, admins and business head, running
 * each inside safe so every method returns an Either with AppFailure on the left. Fetching maps
 * the response data to CompanyDetails, setting admins returns the response data as a Boolean, and
 * setting the business head returns the given employee once the response reports success.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data
import com.ixvolin.taskedin.data.source.remote.entites.CompanyProfileRequest
import com.ixvolin.taskedin.data.source.remote.entites.SetBusinessHeadRequest
import com.ixvolin.taskedin.data.source.remote.entites.SetCompanyAdminsRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toCompanyInfo
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.safe

class CompanyProfileRemoteDataSource(
    private val companyProfileService: com.ixvolin.taskedin.data.source.remote.service.CompanyProfileService
) :
    ICompanyProfileRemoteDataSource {
  override suspend fun fetch(companyId: Long): Either<AppFailure, CompanyDetails> =
      safe<CompanyDetails> {
        // The numeric id goes into the request's ID field, and toCompanyInfo is applied only to
        // the data that mapResponseData extracts.
        companyProfileService
            .fetch(CompanyProfileRequest(ID = companyId))
            .mapResponseData { it.toCompanyInfo() }
      }

  override suspend fun setCompanyAdmins(adminsIdsList: List<Long>): Either<AppFailure, Boolean> {
    return safe {
      companyProfileService
          .setUserAdmins(SetCompanyAdminsRequest(adminsIdsList))
          .let {
            it.data()
          }
    }
  }

  override suspend fun setBusinessHead(businessHead: Employee): Either<AppFailure, Employee> {
    return safe {
      // Only the employee's id value is sent, and the returned Employee is the same argument, not
      // data read back from the server.
      companyProfileService
          .setBusinessHead(SetBusinessHeadRequest(businessHead.id.value))
          .isSuccess().map { businessHead }
    }
  }
}
