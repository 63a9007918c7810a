/*
 * Passes only CameraOrGallery values from an untyped upstream on to the wrapped downstream
 * collector, on behalf of CameraOrGalleryFlow.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery

import kotlinx.coroutines.flow.FlowCollector

class CameraOrGalleryCollector(private val collector: FlowCollector<Any?>, private val flowWrapper: CameraOrGalleryFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and values of any other type are dropped without error, so nothing reaches the
        // downstream collector.
        if (value !is CameraOrGallery) return

        collector.emit(value)
    }
}
