/*
 * Models login as exactly one of three states, and only LoggedIn carries an Account.
 */
package com.ixvolin.taskedin.domain.entities

sealed class LoginStatus {
    object Undetermined: LoginStatus()
    object LoggedOut: LoginStatus()
    data class LoggedIn(val account: Account): LoginStatus()
}
