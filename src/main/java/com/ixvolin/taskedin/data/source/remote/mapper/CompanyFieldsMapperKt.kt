/*
 * Maps a company-fields response to a CompanyCategory. It returns null if the id or either
 * localized name is missing, and converts the id with toLong.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.CompanyFieldsResponse
import com.ixvolin.taskedin.domain.entities.CategoryId
import com.ixvolin.taskedin.domain.entities.CategoryName
import com.ixvolin.taskedin.domain.entities.CompanyCategory

fun CompanyFieldsResponse.toCompanyField() =
    if (
        CategoryID == null ||
        EnName == null ||
        ArName == null
    ) null else CompanyCategory(
        categoryId = CategoryId(
            CategoryID.toLong()
        ),
        categoryName = CategoryName(
            enName = EnName,
            arName = ArName
        )
    )
