/*
 * Holds an outcome: Success carries data, Error carries a Failure.
 */
package com.chat.core.entities

sealed class DataResult<out T> {

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error<out T>(val failure: Failure) : DataResult<T>()
}
