/*
 * Maps a configuration response to its local record, stamped with the current time.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations
import com.ixvolin.taskedin.data.source.local.entites.SyncState
import java.time.LocalDateTime

fun AppConfigurationsResponse.toLocalConfigurations(): LocalAppConfigurations {
    // Only a present flag counts as valid. For example, {"Id":5} yields false with
    // SuccessNotValid.
    return if (showForgetPasswordBtn != null) {
        LocalAppConfigurations(
            showForgetPasswordBtn = showForgetPasswordBtn,
            lastSyncDate = LocalDateTime.now(),
            syncState = SyncState.Success,
        )
    } else {
        LocalAppConfigurations(
            showForgetPasswordBtn = false,
            lastSyncDate = LocalDateTime.now(),
            syncState = SyncState.SuccessNotValid,
        )
    }
}
