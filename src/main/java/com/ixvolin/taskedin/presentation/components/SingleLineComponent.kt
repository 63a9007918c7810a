/*
 * A custom row view that fills its main text, secondary text, optional start and end icons and
 * divider from XML attributes, and lets callers change them later through setters. Text and icons
 * are also kept in fields, so hideLoading can undo showLoading: it puts back the stored secondary
 * text and shows the end icon only if one is set.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SingleLineComponentBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.common.setMargins
import com.ixvolin.taskedin.presentation.getString

class SingleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this component.
     */
    private val binding = SingleLineComponentBinding.inflate(LayoutInflater.from(context), this)

    private var text: String? = null
    private var secondaryText: String? = null
    private var startIconRes: Drawable? = null
    private var endIconRes: Drawable? = null
    private var showDivider: Boolean = false

    init {
        // Attributes are read by index into the SingleLineComponent styleable array; a missing
        // string or drawable yields null, and the divider defaults to hidden.
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.SingleLineComponent,
                0,
                0,
            ).apply {
                try {
                    text = getString(0)
                    secondaryText = getString(2)
                    startIconRes = getDrawable(4)
                    endIconRes = getDrawable(1)
                    showDivider = getBoolean(3, false)
                    binding.textTv.text = text
                    binding.secondaryTxtTv.text = secondaryText
                    // An icon with no drawable is GONE rather than INVISIBLE, so it takes no space
                    // in the row.
                    if (startIconRes != null) {
                        binding.startIconImgv.visibility = View.VISIBLE
                        binding.startIconImgv.setImageDrawable(startIconRes)
                    } else {
                        binding.startIconImgv.visibility = View.GONE
                    }
                    if (endIconRes != null) {
                        binding.endIconImgv.visibility = View.VISIBLE
                        binding.endIconImgv.setImageDrawable(endIconRes)
                    } else {
                        binding.endIconImgv.visibility = View.GONE
                    }
                    binding.dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
                } finally {
                    // The typed array is recycled even if reading an attribute throws.
                    recycle()
                }
            }
    }

    fun removeMargins() {
        binding.flow.setMargins(0, 20, 8, 20)
        binding.startIconImgv.setMargins(0)
        binding.endIconImgv.setMargins(end = 0)
    }

    fun setText(text: String?) {
        this.text = text
        binding.textTv.text = this.text
    }

    fun setSecondaryText(secondaryText: String?) {
        this.secondaryText = secondaryText
        binding.secondaryTxtTv.text = this.secondaryText
    }

    fun setStartIcon(@DrawableRes startIconRes: Int) {
        // A resource id of 0 clears the icon; any other id loads the drawable into the field as
        // well as into the view.
        this.startIconRes = if (startIconRes != 0) context.getDrawable(startIconRes) else null
        if (startIconRes != 0) {
            binding.startIconImgv.visibility = View.VISIBLE
            binding.startIconImgv.setImageResource(startIconRes)
        } else {
            binding.startIconImgv.visibility = View.GONE
        }
    }

    fun setEndIcon(@DrawableRes endIconRes: Int) {
        // Leaving endIconRes null for id 0 is what lets hideLoading keep the end icon hidden after
        // loading.
        this.endIconRes = if (endIconRes != 0) context.getDrawable(endIconRes) else null
        if (endIconRes != 0) {
            binding.endIconImgv.visibility = View.VISIBLE
            binding.endIconImgv.setImageResource(endIconRes)
        } else {
            binding.endIconImgv.visibility = View.GONE
        }
    }

    fun showLoading(loadingText: String? = null) {
        // INVISIBLE rather than GONE keeps the end icon's space in the layout while the progress
        // bar shows.
        binding.endIconImgv.visibility = View.INVISIBLE
        binding.loadingPb.visibility = View.VISIBLE
        // With no argument the loading_text string resource is shown; the secondaryText field is
        // left unchanged, so hideLoading can restore it.
        binding.secondaryTxtTv.text = loadingText ?: getString(R.string.loading_text)
    }

    fun hideLoading() {
        // Visibility follows the stored drawable, so an end icon cleared with setEndIcon(0) during
        // loading stays hidden.
        binding.endIconImgv.visibility = if (endIconRes != null) View.VISIBLE else View.GONE
        binding.loadingPb.visibility = View.GONE
        binding.secondaryTxtTv.text = secondaryText
    }
}
