/*
 * Shows a terms-and-conditions row whose terms text is drawn underlined and, when tapped, calls
 * onTermsClicked if a handler has been assigned; nothing happens on a tap while it is null. The
 * binding is public, so callers can reach the inner views directly.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.databinding.TermsAgreementCheckViewBinding

class TermsAgreementCheck @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

        val binding = TermsAgreementCheckViewBinding.inflate(LayoutInflater.from(context), this)
    var onTermsClicked: (() -> Unit)? = null

    init {
        // OR-ing adds the underline while keeping whatever paint flags the text view already had.
        binding.termsAndConditionsMatTv.paintFlags =
            binding.termsAndConditionsMatTv.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        binding.termsAndConditionsMatTv.setOnClickListener {
            onTermsClicked?.invoke()
        }
    }

}
