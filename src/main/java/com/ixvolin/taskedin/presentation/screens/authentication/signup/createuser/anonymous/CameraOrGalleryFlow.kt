/*
 * Filters a Flow<Any> to CameraOrGallery values without buffering: each collect call wraps the
 * downstream collector and collects the source through it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CameraOrGalleryFlow(val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A fresh wrapper is built per collect, so separate collections share no state.
        source.collect(CameraOrGalleryCollector(collector, this))
    }
}
