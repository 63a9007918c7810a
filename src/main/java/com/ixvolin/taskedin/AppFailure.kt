/*
 * Models application failures as a sealed hierarchy whose subclasses may carry an ErrorMessage, so
 * a when can cover the listed cases plus FeatureFailure exhaustively.
 */
package com.ixvolin.taskedin

sealed class AppFailure {
    /**
     * Every listed case defaults this to null, so callers must handle failures without a message.
     */
    abstract val message: ErrorMessage?

    data class General(override val message: ErrorMessage? = null) : AppFailure()
    data class Unauthorized(override val message: ErrorMessage? = null) : AppFailure()
    data class Validation(override val message: ErrorMessage? = null) : AppFailure()
    data class ServerError(override val message: ErrorMessage? = null) : AppFailure()
    data class NetworkConnection(override val message: ErrorMessage? = null) : AppFailure()
    data class UserWaitingForApprove(override val message: ErrorMessage? = null) : AppFailure()
    data class LoggedInWithTempPassword(override val message: ErrorMessage? = null) : AppFailure()

    /** Extend this class for feature specific failures.*/
    abstract class FeatureFailure : AppFailure()
}
