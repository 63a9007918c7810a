/*
 * The user's photo-source pick, each carrying an optional request key.
 */
package com.ixvolin.taskedin.presentation.screens.bottomsheets

sealed class CameraOrGallery {
    data class Camera(val key: String?) : CameraOrGallery()
    data class Gallery(val key: String?) : CameraOrGallery()
}
