package com.ixvolin.taskedin.presentation.chat.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A ConstraintLayout drawn on a material shape, whose corners and fill colour can be set.
 */
open class MaterialConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The layout's android:backgroundTint is its fill, else transparent until a colour is set: a shape without a fill colour is drawn black.
    private val shape = MaterialShapeDrawable().also { it.fillColor = backgroundTintList ?: ColorStateList.valueOf(Color.TRANSPARENT); background = it }

    fun setAllCornersRadius(radius: Float) {
        shape.shapeAppearanceModel = shape.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
    }

    fun setTopLeftCornerSize(size: Float) {
        shape.shapeAppearanceModel = shape.shapeAppearanceModel.toBuilder().setTopLeftCornerSize(size).build()
    }

    fun setTopRightCornerSize(size: Float) {
        shape.shapeAppearanceModel = shape.shapeAppearanceModel.toBuilder().setTopRightCornerSize(size).build()
    }

    fun setBackgroundColorRes(@ColorRes color: Int) {
        shape.fillColor = ContextCompat.getColorStateList(context, color)
    }
}
