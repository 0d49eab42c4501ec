package com.dallenia.safepath.family.core.managers.homebase

import timber.log.Timber

internal class ThrowableLogger private constructor() : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs the error only: as an error callback it must not throw, since the stream has already
        // terminated and a rethrown error would be undeliverable.
        Timber.e(throwable)
    }

    companion object {
        val instance = ThrowableLogger()
    }
}
