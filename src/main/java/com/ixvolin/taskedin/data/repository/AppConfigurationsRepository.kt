/*
 * Fetches the app configuration from the remote service, converts the result into a
 * LocalAppConfigurations record, stores it through the DAO and keeps it in memory. refresh always
 * goes to the network. getOrRefreshConfig first reuses a stored record whose syncState is Success
 * and otherwise follows the same remote path. A failed fetch still yields a stored record marked
 * NetworkError or Error.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data
import com.ixvolin.taskedin.data.source.local.dao.AppConfigurationsDao
import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations
import com.ixvolin.taskedin.data.source.local.entites.SyncState
import com.ixvolin.taskedin.data.source.remote.entites.toLocalConfigurations
import com.ixvolin.taskedin.data.source.remote.service.AuthenticationService
import com.ixvolin.taskedin.domain.repository.IAppConfigurationsRepository
import com.ixvolin.taskedin.safe

class AppConfigurationsRepository(
    private val remoteService: AuthenticationService,
    private val dao: AppConfigurationsDao
) : IAppConfigurationsRepository {

    /**
     * Last record produced by refresh or getOrRefreshConfig. It is null until one of them has run
     * and can only be set inside this class.
     */
    override var config: LocalAppConfigurations? = null
        private set


    override suspend fun refresh(): LocalAppConfigurations {
        val remoteResult = safe {
            remoteService.getApplicationConfigurations().data()
        }

        // A network failure maps to NetworkError and any other AppFailure maps to Error. Both
        // records leave every field except syncState at its default.
        val config = remoteResult.fold(
            ifLeft = { failure ->
                if (failure is AppFailure.NetworkConnection) {
                    LocalAppConfigurations(syncState = SyncState.NetworkError)
                } else {
                    LocalAppConfigurations(syncState = SyncState.Error)
                }

            },
            ifRight = { remote ->
                remote.toLocalConfigurations()
            }
        )

        // Failure records are stored too, so a later getOrRefreshConfig sees a non-Success state
        // and fetches again.
        dao.insert(config)
        this.config = config
        return config
    }

    override suspend fun getOrRefreshConfig(): LocalAppConfigurations {
        val localConfig = dao.get()
        // A stored record counts only if it synced successfully. A stored NetworkError or Error
        // record leads to a new remote fetch.
        if (localConfig != null && localConfig.syncState == SyncState.Success) {
            config = localConfig
            return localConfig
        }

        val remoteResult = safe {
            remoteService.getApplicationConfigurations().data()
        }
        val config = remoteResult.fold(
            ifLeft = { failure ->
                if (failure is AppFailure.NetworkConnection) {
                    LocalAppConfigurations(syncState = SyncState.NetworkError)
                } else {
                    LocalAppConfigurations(syncState = SyncState.Error)
                }

            },
            ifRight = { remote ->
                remote.toLocalConfigurations()
            }
        )

        dao.insert(config)
        this.config = config
        return config
    }

}
