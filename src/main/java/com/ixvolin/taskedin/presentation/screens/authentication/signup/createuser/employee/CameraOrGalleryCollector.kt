/*
 * Narrows an untyped stream for CameraOrGalleryFlow, handing only CameraOrGallery selections to
 * the downstream collector.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery

import kotlinx.coroutines.flow.FlowCollector

internal class CameraOrGalleryCollector(
    private val downstream: FlowCollector<Any>,
    private val wrapper: CameraOrGalleryFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only CameraOrGallery values are passed on
        if (value !is CameraOrGallery) return
        // Suspends until downstream has handled the value, so the upstream emitter waits on it.
        downstream.emit(value)
    }
}
