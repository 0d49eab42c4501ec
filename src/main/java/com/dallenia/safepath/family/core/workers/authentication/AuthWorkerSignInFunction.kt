package com.dallenia.safepath.family.core.workers.authentication

import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import io.reactivex.rxjava3.functions.Consumer

/**
 * The sign-in's error step (kind 0): the error is logged and reported as the worker's sign-in
 * error, by its error type.
 */
class AuthWorkerSignInFunction(private val worker: AuthWorker, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        timber.log.Timber.w(error)
        worker.onSignInError(errorTypeOf(error))
    }
}
