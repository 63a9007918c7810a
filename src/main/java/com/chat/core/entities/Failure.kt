/*
 * Closed set of error results; other code adds its own cases by extending the abstract
 * FeatureFailure.
 */
package com.chat.core.entities

sealed class Failure {
    data class NetworkConnection(val message: String="") : Failure()
    data class ServerError(val message: String="") : Failure()
    data class ValidationError(val message: String="") : Failure()
    /**
     * Only case whose message defaults to non-empty text.
     */
    data class NoDataError(val message:String = "No data returned.") : Failure()
    object UserNotLoggedIn : Failure()

    abstract class FeatureFailure : Failure()
}
