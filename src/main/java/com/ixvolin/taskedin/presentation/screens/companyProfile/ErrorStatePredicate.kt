/*
 * True only for CompanyProfileState.Error instances; every other value gives false.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

internal object ErrorStatePredicate : (Any) -> Boolean {
  override fun invoke(state: Any): Boolean {
    return (state is CompanyProfileState.Error)
  }

}
