/*
 * Filters an untyped stream down to CameraOrGallery values; CameraOrGalleryFlow wraps each
 * downstream collector in this class for one collection.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery

import kotlinx.coroutines.flow.FlowCollector

// Passes on only CameraOrGallery values, drops everything else.
internal class CameraOrGalleryCollector(
    val collector: FlowCollector<Any>,
    val outer: CameraOrGalleryFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type is dropped here without being emitted.
        if (value is CameraOrGallery) collector.emit(value)
    }
}
