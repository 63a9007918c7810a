/*
 * Downscales the image behind a Uri with Coil's shared image loader and re-encodes it as JPEG,
 * either returning the bytes or writing them to a file. Both functions build the same request
 * through resizeRequest and suspend while it runs. A null receiver returns at once, and a failed
 * load prints its stack trace instead of throwing.
 */
package com.ixvolin.taskedin.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The image is scaled to fit inside 1280x1280 with its aspect ratio kept; for a 4000x3000 source
 * the fit target is 1280x960. Both caches are off, so every call decodes the source again.
 */
private fun resizeRequest(context: Context, data: Uri) = ImageRequest.Builder(context)
    .data(data)
    .size(1280, 1280)
    .scale(Scale.FIT)
    .diskCachePolicy(CachePolicy.DISABLED)
    .memoryCachePolicy(CachePolicy.DISABLED).build()

suspend fun Uri?.resize(context: Context): ByteArray? {
    this ?: return null
    val request = resizeRequest(context, this)
    val result = Coil.imageLoader(request.context).execute(request)

    val data = when (result) {
        is SuccessResult -> ByteArrayOutputStream().also {
            // JPEG quality 85 on the 0 to 100 scale.
            result.drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 85, it)
        }.toByteArray()

        is ErrorResult -> {
            result.throwable.printStackTrace()
            // Callers see null for a null Uri and for a failed load alike.
            null
        }
    }

    return data
}

suspend fun Uri?.resizeInto(context: Context, file: File) {
    this ?: return
    val request = resizeRequest(context, this)
    val result = Coil.imageLoader(request.context).execute(request)

    when (result) {
        is SuccessResult -> file.outputStream().use {
            result.drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 85, it)
        }

        is ErrorResult -> {
            result.throwable.printStackTrace()
        }
    }
}
