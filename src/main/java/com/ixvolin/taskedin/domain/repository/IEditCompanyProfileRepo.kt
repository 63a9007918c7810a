/*
 * Declares suspend calls to update basic company info and to upload a company logo from a picture
 * URI.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

interface IEditCompanyProfileRepo {
    suspend fun update(
        basicCompanyInfo: BasicCompanyInfo
    ): Either<AppFailure, Any>

    /**
     * Even a successful upload may yield a null String.
     */
    suspend fun uploadCompanyLogo(
        companyId: String,
        pictureUri: String
    ): Either<AppFailure, String?>
}
