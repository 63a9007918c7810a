/*
 * True only for CompanyProfileState.Success instances; every other value gives false.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

internal object SuccessStatePredicate : (Any) -> Boolean {
  override fun invoke(state: Any): Boolean {
    return (state is CompanyProfileState.Success)
  }

}
