package com.talvario.sdk.internal.service

/**
 * Sets up and clears the sources of events that allow a blocked foreground start to run.
 */
internal interface ForegroundServiceUnblocker {
    fun createUnblockRequests()

    fun cancelUnblockRequests()
}
