/*
 * Builds the NavDirections objects the sign-up screen navigates with, pairing each action id with
 * the arguments its destination takes. Actions without arguments use ActionOnlyNavDirections. The
 * two actions that take arguments use private data classes that pack those arguments into a
 * Bundle. Global actions delegate to AuthenticationNavGraphDirections. Callers see only the
 * companion factories, which return the NavDirections interface.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixvolin.taskedin.AuthenticationNavGraphDirections
import com.ixvolin.taskedin.R

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class MainSignUpFragmentDirections private constructor() {
    /**
     * The Bundle keys "preSelectedFields" and "key" must match the argument names declared for
     * this action's destination, or the values will not be found there.
     */
    private data class ActionMainSignUpFragmentToCompanyFieldsFragment(
        val preSelectedFields: IntArray,
        val key: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainSignUpFragment_to_companyFieldsFragment

        /**
         * A new Bundle is built on every call, so each navigation gets its own arguments.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putIntArray("preSelectedFields", this.preSelectedFields)
            result.putString("key", this.key)
            return result
        }
    }

    /**
     * selectedIndex defaults to 0 when a caller omits it.
     */
    private data class ActionMainSignUpFragmentToNoOfEmployeeDialogFragment(
        val selectedIndex: Int = 0,
        val key: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mainSignUpFragment_to_noOfEmployeeDialogFragment

        /**
         * The keys must match the destination's argument names: selectedIndex is stored as an int
         * and key as a string.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("selectedIndex", this.selectedIndex)
            result.putString("key", this.key)
            return result
        }
    }

    companion object {
        /**
         * This action has no arguments, so the action id alone is enough and the arguments Bundle
         * is empty.
         */
        fun actionMainSignUpFragmentToInitializingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainSignUpFragment_to_initializingFragment)

        fun actionMainSignUpFragmentToCompanyFieldsFragment(
            preSelectedFields: IntArray,
            key: String
        ): NavDirections = ActionMainSignUpFragmentToCompanyFieldsFragment(
            preSelectedFields,
            key
        )

        /**
         * This default of 0 mirrors the data class default, so the value actually used is decided
         * at this call site.
         */
        fun actionMainSignUpFragmentToNoOfEmployeeDialogFragment(
            selectedIndex: Int = 0,
            key: String
        ): NavDirections =
            ActionMainSignUpFragmentToNoOfEmployeeDialogFragment(selectedIndex, key)

        fun actionMainSignUpFragmentToEmployeeSuccessSignUpDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainSignUpFragment_to_employeeSuccessSignUpDialog)

        fun actionMainSignUpFragmentToTermsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainSignUpFragment_to_TermsFragment)

        /**
         * Global actions belong to the authentication graph, so they are reused from
         * AuthenticationNavGraphDirections rather than built here.
         */
        fun actionGlobalCountriesFragment(key: String): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalLoadingDialogFragment(): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalLoadingDialogFragment()

        /**
         * requestKey is optional and null by default, while communicationKey is required; both are
         * forwarded in the same order.
         */
        fun actionGlobalCameraOrGalleryBottomSheet(
            requestKey: String? = null,
            communicationKey: String
        ): NavDirections = AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(
            requestKey, communicationKey
        )

        fun actionGlobalForgetPasswordMessageDialog(): NavDirections =
            AuthenticationNavGraphDirections.actionGlobalForgetPasswordMessageDialog()
    }
}
