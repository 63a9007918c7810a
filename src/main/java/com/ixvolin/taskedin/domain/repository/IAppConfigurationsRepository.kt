/*
 * Loads configuration through suspend calls; the config property is nullable, so readers must
 * handle null.
 */
package com.ixvolin.taskedin.domain.repository

import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations

interface IAppConfigurationsRepository {
    suspend fun getOrRefreshConfig(): LocalAppConfigurations
    suspend fun refresh(): LocalAppConfigurations
    val config: LocalAppConfigurations?
}
