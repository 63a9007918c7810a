/*
 * Container that inflates the loading-more layout into itself when constructed, so the layout is
 * already attached whether the view is created in XML or in code.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.databinding.ViewLoadingMoreBinding

class LoadingMoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLoadingMoreBinding =
        ViewLoadingMoreBinding.inflate(
            LayoutInflater.from(context), this
        )
}
