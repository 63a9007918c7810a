/*
 * Models the server's response envelope and turns it into Arrow Either results. isSuccess checks
 * only the Success flag, while data and both mapResponseData variants also require non-null Data.
 * extractFromResponse runs isSuccess, pulls a value out, and pairs it with the response; the
 * pair-based mapResponseData then combines that value with Data. Every failure path maps the same
 * way: two specific codes become dedicated failures, and anything else becomes the server Message
 * or a general local error string.
 */
package com.ixvolin.taskedin

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonClass

/**
 * Base response object.
 * @param <T> type of response object data.
*/
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val Success: Boolean?,
    val Code: ServerErrorCode?,
    val Message: String?,
    val EnglishMessage: String?,
    val ArabicMessage: String?,
    val Data: T?,
    val ServiceName: String?,
    val IsReveal: Boolean?,
    val ShowReveal: Boolean?,
    val BaseUrl: String?
)


/**
 * Success of null or false both count as failure, and Code is looked at only then, so a successful
 * response with any code passes.
 */
fun <T> ApiResponse<T>.isSuccess(): Either<AppFailure, Unit> =
    if (Success == true) Unit.right()
    else when (Code) {
        ServerErrorCode.WaitingForApproveLogin -> AppFailure.UserWaitingForApprove().left()
        ServerErrorCode.ChangingPasswordRequired -> AppFailure.LoggedInWithTempPassword().left()
        else ->
            if (Message != null) AppFailure.ServerError(ErrorMessage.ServerMessage(Message))
                .left()
            else AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_general)).left()
    }

/**
 * A null from extract becomes a general local error even when Success is true; a Left from
 * isSuccess skips extract entirely.
 */
fun <T, V> ApiResponse<T>.extractFromResponse(
    extract: (response: ApiResponse<T>) -> V?,
): Either<AppFailure, Pair<V, ApiResponse<T>>> = isSuccess()
    .map { extract(this) }
    .flatMap { data ->
        if (data != null) Pair(data, this).right()
        else AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_general)).left()
    }

fun <V, T, R> Either<AppFailure, Pair<V, ApiResponse<T>>>.mapResponseData(
    transform: (V, T) -> R?,
): Either<AppFailure, R> = flatMap { (previous, response) ->
    val data = response.Data
    // success with null data is treated as failure and falls through to the code mapping, even
    // though success is true.
    if (response.Success == true && data != null)
        // A null result from transform becomes a ServerError built with no arguments, unlike the
        // message-based errors below.
        transform(previous, data)?.right() ?: AppFailure.ServerError().left()
    else when (response.Code) {
        ServerErrorCode.WaitingForApproveLogin -> AppFailure.UserWaitingForApprove().left()
        ServerErrorCode.ChangingPasswordRequired -> AppFailure.LoggedInWithTempPassword().left()
        else ->
            if (response.Message != null)
                AppFailure.ServerError(ErrorMessage.ServerMessage(response.Message!!)).left()
            else AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_general)).left()
    }
}

fun <T, R> ApiResponse<T>.mapResponseData(
    transform: (data: T) -> R?,
): Either<AppFailure, R> = if (Success == true && Data != null)
    transform(Data!!)?.right() ?: AppFailure.ServerError().left()
else when (Code) {
    ServerErrorCode.WaitingForApproveLogin -> AppFailure.UserWaitingForApprove().left()
    ServerErrorCode.ChangingPasswordRequired -> AppFailure.LoggedInWithTempPassword().left()
    else ->
        if (Message != null) AppFailure.ServerError(ErrorMessage.ServerMessage(Message))
            .left()
        else AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_general)).left()
}

/**
 * Example: Success=true, Data=null, Code=null and Message="x" yield
 * ServerError(ServerMessage("x")).
 */
fun <T> ApiResponse<T>.data(): Either<AppFailure, T> =
    if (Success == true && Data != null) Data!!.right()
    else when (Code) {
        ServerErrorCode.WaitingForApproveLogin -> AppFailure.UserWaitingForApprove().left()
        ServerErrorCode.ChangingPasswordRequired -> AppFailure.LoggedInWithTempPassword().left()
        else ->
            if (Message != null) AppFailure.ServerError(ErrorMessage.ServerMessage(Message))
                .left()
            else AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_general)).left()
    }
