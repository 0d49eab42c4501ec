package com.dallenia.safepath.family.shared.retrofit.errors

import com.dallenia.safepath.family.shared.exception.RepositoryException
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The kind of error that a failed request stands for: an HTTP error by its status, a failure to
 * reach the server as no connection, a repository error by the type it already carries.
 */
fun errorTypeOf(throwable: Throwable?): ErrorType = when (throwable) {
    is RepositoryException -> throwable.errorType ?: ErrorType.UNKNOWN_ERROR
    is HttpException -> throwable.response()?.let { errorTypeOf(it) } ?: errorTypeOfStatus(throwable.code())
    is IOException -> ErrorType.NO_CONNECTION
    else -> ErrorType.UNKNOWN_ERROR
}

fun errorTypeOf(response: Response<*>): ErrorType = errorTypeOfStatus(response.code())

private fun errorTypeOfStatus(code: Int): ErrorType = when (code) {
    401 -> ErrorType.AUTH_ERROR
    402 -> ErrorType.SUBSCRIPTION_PAYMENT_REQUIRED
    403 -> ErrorType.FORBIDDEN
    409 -> ErrorType.CONFLICT
    426 -> ErrorType.UPDATE_AVAILABLE
    429 -> ErrorType.TO_MANY_REQUESTS
    in 400..499 -> ErrorType.CLIENT_ERROR
    in 500..599 -> ErrorType.SERVER_ERROR
    else -> ErrorType.UNKNOWN_ERROR
}
