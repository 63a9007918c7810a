/*
 * True only for CompanyProfileState.Loading instances; every other value gives false.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

internal object LoadingStatePredicate : (Any) -> Boolean {
  override fun invoke(state: Any): Boolean {
    return (state is CompanyProfileState.Loading)
  }

}
