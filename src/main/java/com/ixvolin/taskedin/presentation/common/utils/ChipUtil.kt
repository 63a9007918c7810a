/*
 * Loads an image from a URI string into a Material Chip's icon through Coil, cropped to a circle.
 * Each lifecycle drawable (placeholder, error, result) replaces chipIcon. The caller's builder
 * runs after the crop is set, so it can add or change request options.
 */
package com.ixvolin.taskedin.presentation.common.utils

import android.graphics.drawable.Drawable
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.google.android.material.chip.Chip

fun Chip.load(
    uri: String?,
    imageLoader: ImageLoader = Coil.imageLoader(this.context),
    builder: ImageRequest.Builder.() -> Unit = {},
): Disposable {
    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(
            object : Target {
                // A null placeholder clears any previous icon while loading.
                override fun onStart(placeholder: Drawable?) {
                    chipIcon = placeholder
                }

                override fun onError(error: Drawable?) {
                    chipIcon = error
                }

                override fun onSuccess(result: Drawable) {
                    chipIcon = result
                }
            }
        )
        .transformations(CircleCropTransformation())
        .apply(builder)
        .build()
    // Enqueued asynchronously; the returned Disposable can cancel the request.
    return imageLoader.enqueue(request)
}
