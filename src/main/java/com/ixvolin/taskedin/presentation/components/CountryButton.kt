/*
 * A country selector button with a transparent background and rounded top corners; setCountry
 * shows the country's flag and its phone code.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import coil.Coil
import coil.request.ImageRequest
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CountryButtonBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.countries.Country

class CountryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CountryButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the two top corners are rounded, each by 4.dp(context), so the bottom edge stays
     * square.
     */
    init {
        setBackgroundColorRes(R.color.transparant)
        setTopLeftCornerSize(4.dp(context))
        setTopRightCornerSize(4.dp(context))
    }

    fun setCountry(country: Country) {
        val flagImgV = binding.countryFlagImgv
        // The flag path is appended to the base address with no separator added, and the image
        // loads asynchronously with no placeholder or error image set.
        Coil.imageLoader(flagImgV.context).enqueue(
            ImageRequest.Builder(flagImgV.context)
                .data("https://taskhost.example${country.flag}")
                .target(flagImgV)
                .build()
        )
        // The phone code text comes from formatting the phone_number_code resource with
        // country.code.
        binding.countryCodeTv.text = context.getString(R.string.phone_number_code, country.code)
    }
}
