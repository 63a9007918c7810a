package com.ixvolin.taskedin.presentation.chat.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A ConstraintLayout whose background is a material shape, so its corners and fill colour can be
 * set from code.
 */
open class MaterialConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shapeDrawable = MaterialShapeDrawable().also { background = it }

    fun setAllCornersRadius(radius: Float) {
        shapeDrawable.shapeAppearanceModel = shapeDrawable.shapeAppearanceModel.withCornerSize(radius)
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        shapeDrawable.fillColor = ContextCompat.getColorStateList(context, colorRes)
    }
}
