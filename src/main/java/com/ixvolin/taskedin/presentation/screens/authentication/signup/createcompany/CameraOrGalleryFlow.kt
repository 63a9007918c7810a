/*
 * Wraps an untyped flow so that its collectors receive only its CameraOrGallery values.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraOrGalleryFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call builds a fresh filtering collector around the downstream one, so
        // separate collections share no state.
        flow.collect(CameraOrGalleryCollector(collector, this@CameraOrGalleryFlow))
    }
}
