/*
 * A MotionLayout whose background is a MaterialShapeDrawable created at construction. The two
 * setters change that drawable's corner shape and fill.
 */
package com.ixvolin.taskedin

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A MotionLayout drawn on a material shape, whose corners and fill colour can be set.
 */
open class MaterialMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * The drawable becomes the background during init. If setBackground is called later, these
     * setters change a drawable that is no longer shown.
     */
    private val shape = MaterialShapeDrawable().also { background = it }

    fun setAllCornersRadius(radius: Float) {
        // The shape model is rebuilt from a copy, so other appearance settings stay while all four
        // corners get the radius.
        shape.shapeAppearanceModel = shape.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
    }

    fun setBackgroundColorRes(@ColorRes color: Int) {
        // The colour resource is resolved as a ColorStateList, so state-dependent colours apply.
        shape.fillColor = ContextCompat.getColorStateList(context, color)
    }
}
