package com.ixvolin.taskedin

import arrow.core.Either
import arrow.core.left

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Every Throwable from call except cancellation is logged, reported and returned as a Left; a Left that call returns
 * passes through unchanged.
 */
suspend fun <T> safe(call: suspend () -> Either<AppFailure, T>): Either<AppFailure, T> = try { call.invoke()} catch(t: Throwable) {
    if (t is CancellationException) throw t
    t.printStackTrace()
    FirebaseCrashlytics.getInstance().recordException(t)
    t.toFailure().left()
}


fun Throwable.toFailure(): AppFailure {
   return when(this) {
       is HttpException -> {
           // 3xx, 401 and 403 map to Unauthorized; a code outside 300..599 falls back to General.
           when(this.code()) {
               in 300 until 400 -> AppFailure.Unauthorized(ErrorMessage.LocalMessage(R.string.error_not_authorized))
               401, 403 -> AppFailure.Unauthorized(ErrorMessage.LocalMessage(R.string.error_not_authorized))
               in 400 until 500 -> AppFailure.Validation(ErrorMessage.LocalMessage(R.string.error_data_not_valid))
               in 500 until 600 -> AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_server_busy))
               else -> AppFailure.General(ErrorMessage.LocalMessage(R.string.error_general))
           }
       }
       is IOException -> AppFailure.NetworkConnection(ErrorMessage.LocalMessage(R.string.error_network))
       is JsonDataException -> AppFailure.ServerError(ErrorMessage.LocalMessage(R.string.error_data_does_not_match))
       else -> AppFailure.General(ErrorMessage.LocalMessage(R.string.error_general))
   }
}
