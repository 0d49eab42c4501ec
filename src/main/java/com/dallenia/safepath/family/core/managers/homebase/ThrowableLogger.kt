package com.dallenia.safepath.family.core.managers.homebase

import timber.log.Timber

internal class ThrowableLogger private constructor() : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs the error and then rethrows it, so the caller still sees the failure and the stream
        // terminates instead of swallowing it.
        Timber.e(throwable)
        throw throwable
    }

    companion object {
        val instance = ThrowableLogger()
    }
}
