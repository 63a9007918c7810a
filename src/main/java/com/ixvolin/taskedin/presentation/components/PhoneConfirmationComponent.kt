/*
 * A wrapper that holds two phone fields, where the second repeats the first to confirm it, and
 * that yields one number only when both entries agree. Both fields share one country and one
 * country-click callback, so the host needs to handle only a single picker and push the chosen
 * country back through setCountry.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixvolin.taskedin.databinding.PhoneConfirmationComponentBinding
import com.ixvolin.taskedin.presentation.screens.countries.Country

class PhoneConfirmationComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    var onCountryClicked: (() -> Unit)? = null
    private val binding = PhoneConfirmationComponentBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        orientation = VERTICAL
        // Both fields forward to the property rather than to a captured value, so a callback
        // assigned after construction still receives clicks from either field.
        binding.phonePet.onCountryClicked = { onCountryClicked?.invoke() }
        binding.rePhonePet.onCountryClicked = { onCountryClicked?.invoke() }
    }

    fun setCountry(country: Country) {
        binding.phonePet.setCountry(country)
        binding.rePhonePet.setCountry(country)
        // Focus goes back to the first field after a country change so the user can re-enter the
        // number there.
        binding.phonePet.requestFocus()
    }

    fun getCountry(): Country {
        return binding.phonePet.getCountry()
    }

    fun getPhoneNumber(): String? {
        val phone = binding.phonePet.getPhoneNumber()
        val confirmedPhone = binding.rePhonePet.getPhoneNumber()
        // Both numbers are read before any comparison, so each field can flag its own problem in
        // the same pass. For example, two valid entries "0712" and "0713" give different results,
        // which puts "Does not match" on the confirmation field and returns null.
        return if (phone == null) null else if (confirmedPhone == null) null else if (phone != confirmedPhone) {
            binding.rePhonePet.setError("Does not match")
            null
        } else {
            phone
        }
    }
}
