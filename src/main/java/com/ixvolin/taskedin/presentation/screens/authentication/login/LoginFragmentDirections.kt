/*
 * Builds NavDirections for every navigation action that leaves the login screen, with the private
 * constructor leaving the companion as the only entry point. Most actions have no arguments and
 * are plain ActionOnlyNavDirections for a resource id. The reset-password action instead uses a
 * private data class that packs its three values into a Bundle. Global actions delegate to
 * AuthenticationNavGraphDirections, so they resolve the same way from any screen in that graph.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvolin.taskedin.AuthenticationNavGraphDirections
import com.ixvolin.taskedin.R

class LoginFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare equal.
     */
    private data class ActionLoginFragmentToResetPasswordFragment(
        val companyName: String? , val
        phoneNumber: String , val generatedPassword: String) : NavDirections {
        override fun getActionId() : Int = R.id.action_loginFragment_to_resetPasswordFragment

        /**
         * Builds a new Bundle on each call, and a null companyName is stored as a null string
         * under its key.
         */
        override fun getArguments() : Bundle = Bundle().apply {
            putString("companyName" , this@ActionLoginFragmentToResetPasswordFragment.companyName)
            putString("phoneNumber" , this@ActionLoginFragmentToResetPasswordFragment.phoneNumber)
            putString("generatedPassword" ,
                     this@ActionLoginFragmentToResetPasswordFragment.generatedPassword
            )
        }
    }

    companion object {
        fun actionLoginFragmentToInitializingFragment() : NavDirections = ActionOnlyNavDirections(R
                .id.action_loginFragment_to_initializingFragment)

        fun actionLoginFragmentToEmployeeSuccessSignUpDialog() : NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_employeeSuccessSignUpDialog)

        fun actionLoginFragmentToForgetPasswordFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

        /**
         * The only factory here that takes arguments; phoneNumber and generatedPassword are
         * non-null, and companyName may be null.
         */
        fun actionLoginFragmentToResetPasswordFragment(
            companyName: String? ,
            phoneNumber: String ,
            generatedPassword: String) : NavDirections = ActionLoginFragmentToResetPasswordFragment(companyName ,
                                                                                                   phoneNumber ,
                                                                                                   generatedPassword)

        fun actionLoginFragmentToMainSignUpFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_mainSignUpFragment)

        /**
         * key is forwarded unchanged as the picker's single argument.
         */
        fun actionGlobalCountriesFragment(key: String) : NavDirections =
            AuthenticationNavGraphDirections.actionGlobalCountriesFragment(key)

        fun actionGlobalLoadingDialogFragment() : NavDirections = AuthenticationNavGraphDirections
            .actionGlobalLoadingDialogFragment()

        /**
         * requestKey defaults to null, so callers can pass only communicationKey.
         */
        fun actionGlobalCameraOrGalleryBottomSheet(
            requestKey: String? = null ,
            communicationKey: String) : NavDirections = AuthenticationNavGraphDirections.actionGlobalCameraOrGalleryBottomSheet(requestKey
                                                                                                                                , communicationKey)

        fun actionGlobalForgetPasswordMessageDialog() : NavDirections = AuthenticationNavGraphDirections
            .actionGlobalForgetPasswordMessageDialog()
    }
}
