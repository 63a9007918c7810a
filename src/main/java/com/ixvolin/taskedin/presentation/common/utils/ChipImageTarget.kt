package com.ixvolin.taskedin.presentation.common.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import com.google.android.material.chip.Chip

/**
 * Shows a loaded image as a chip's icon: the placeholder on [firstLoader] while loading, the image
 * on [chip], the error image on [anotherLoader].
 */
class ChipImageTarget(
    private val chip: Chip,
    private val firstLoader: Chip,
    private val anotherLoader: Chip,
) : Target {
    override fun onStart(placeholder: Drawable?) {
        firstLoader.chipIcon = placeholder
    }

    override fun onSuccess(result: Drawable) {
        chip.chipIcon = result
    }

    override fun onError(error: Drawable?) {
        anotherLoader.chipIcon = error
    }
}
