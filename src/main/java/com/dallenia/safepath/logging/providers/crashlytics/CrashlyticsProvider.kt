package com.dallenia.safepath.logging.providers.crashlytics

import timber.log.Timber

/**
 * A Timber tree that reports to Crashlytics. loggerName starts the class names of Timber's own
 * frames, which sit between a report and the code that logged it.
 */
abstract class CrashlyticsProvider : Timber.Tree() {
    companion object {
        const val loggerName = "timber.log"
    }
}
