/*
 * A phone input with a country button that checks the typed text against the current country's
 * region and turns it into an international dial string. A TextWatcher built in setUp re-checks
 * the text on every edit and shows or clears the error under the field. setCountry swaps the
 * country and rebuilds that watcher. The two getters return the number with a "00" or "+" prefix,
 * or null after showing an error.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.PhoneEditTextBinding
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.common.setMargins
import com.ixvolin.taskedin.presentation.screens.countries.CountriesRepo
import com.ixvolin.taskedin.presentation.screens.countries.Country

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import org.koin.core.KoinComponent
import org.koin.core.inject

class PhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Kept so that setUp can detach the previous watcher before adding a new one; without this,
     * each country change would stack another listener on the field.
     */
    private var textWatcher: TextWatcher? = null
    var onCountryClicked: (() -> Unit)? = null
    private val binding = PhoneEditTextBinding.inflate(
        LayoutInflater.from(context), this
    )
    private val phoneUtil: PhoneNumberUtil by inject()
    private val countriesRepo: CountriesRepo by inject()
    /**
     * Holds the region used for parsing and the code used as the dial prefix; the init block sets
     * it before setUp reads it.
     */
    private var currentCountry: Country

    init {
        currentCountry = countriesRepo.defaultCountry
        setUp()
        binding.countryBtn.setOnClickListener {
            onCountryClicked?.invoke()
        }
    }

    private fun setUp() {
        binding.countryBtn.setCountry(currentCountry)
        binding.phoneTiet.removeTextChangedListener(textWatcher)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    when {
                        // An empty field clears any error instead of flagging it, so an emptied
                        // field shows no error until one of the getters is called.
                        it.isNotEmpty() -> {
                            when (val result = isValidPhone(it.toString(), currentCountry.isoCode)) {
                                is Either.Right -> clearError()
                                is Either.Left -> setError(context.getString(R.string.invalid_phone_number)
                                )
                            }
                        }
                        else -> clearError()
                    }

                }

            }
        }.also {
            binding.phoneTiet.addTextChangedListener(it)
        }
        // Setting the same text again fires afterTextChanged on the new watcher, so text typed
        // earlier is checked again under the new country.
        binding.phoneTiet.text?.toString()?.let {
            if (it.isNotEmpty())
                binding.phoneTiet.setText(it)
        }
    }

    fun getPhoneNumber(): String? {
        val phoneNumberText = binding.phoneTiet.text?.toString()
        return when {
            phoneNumberText.isNullOrEmpty() -> {
                setError(context.getString(R.string.phone_is_empty))
                null
            }
            else -> {
                // A valid number becomes "00" + code + national number, so a code of "44" with a
                // national number of 7400123456 gives "00447400123456"; nationalNumber is numeric
                // and carries no spaces or dashes.
                when (val result = isValidPhone(phoneNumberText, currentCountry.isoCode)) {
                    is Either.Right -> {
                        "00" + currentCountry.code + result.b.nationalNumber
                    }
                    is Either.Left -> {
                        setError(context.getString(R.string.invalid_phone_number))
                        null
                    }
                }

            }
        }
    }

    /**
     * Applies the same checks as getPhoneNumber but uses a "+" prefix, so the example above gives
     * "+447400123456".
     */
    fun getPhoneNumberSecondFormat(): String? {
        val phoneNumberText = binding.phoneTiet.text?.toString()
        return when {
            phoneNumberText.isNullOrEmpty() -> {
                setError(context.getString(R.string.phone_is_empty))
                null
            }
            else -> {
                when (val result = isValidPhone(phoneNumberText, currentCountry.isoCode)) {
                    is Either.Right -> {
                        "+" + currentCountry.code + result.b.nationalNumber
                    }
                    is Either.Left -> {
                        setError(context.getString(R.string.invalid_phone_number))
                        null
                    }
                }

            }
        }
    }

    fun setError(error: String) {
        binding.phoneTil.error = error
        // While an error is shown, the country button gets a 16dp bottom margin, and clearError
        // sets it back to 0.
        binding.countryBtn.setMargins(bottom = 16.dp(context).toInt())
    }

    fun clearError(){
        binding.phoneTil.error = null
        // Besides removing the message, this also disables the layout's error area.
        binding.phoneTil.isErrorEnabled = false
        binding.countryBtn.setMargins(bottom = 0)
    }

    fun setCountry(country: Country) {
        // Countries are compared by id, so choosing the same country again skips setUp and leaves
        // the watcher and text as they are.
        if (currentCountry.id != country.id) {
            currentCountry = country
            setUp()
        }
    }

    fun getCountry() = currentCountry

    private fun isValidPhone(
        phoneNo: String, countryIsoCode: String
    ): Either<AppFailure, Phonenumber.PhoneNumber> {
        // A number passes only if it parses for the given region, its type is MOBILE or
        // FIXED_LINE_OR_MOBILE, and it is valid for that region. A fixed-line-only number, any
        // other type, or a parse failure all fall through to the same invalid_phone_number failure
        // below.
        try {
            val numberProto = phoneUtil.parse(phoneNo, countryIsoCode)
            when (phoneUtil.getNumberType(numberProto)) {
                PhoneNumberUtil.PhoneNumberType.MOBILE, PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE -> {
                    if (phoneUtil.isValidNumber(numberProto))
                        return numberProto.right()
                }
                else -> Unit
            }
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
        return AppFailure.Validation(
            ErrorMessage.LocalMessage(R.string.invalid_phone_number)
        ).left()
    }
}
