package com.dallenia.safepath.logging.providers.crashlytics

import com.dallenia.safepath.logging.LoggerProvider
import com.dallenia.safepath.logging.LoggingConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.KeyValueBuilder
import timber.log.Timber

/**
 * The remote logger on Crashlytics: its custom keys go with every later report, and its tree
 * logs there.
 */
class CrashlyticsLogger : LoggerProvider {

    fun setCustomKeys(vararg pairs: Pair<String, Any?>) {
        PairCustomKeysSetter(pairs).invoke(KeyValueBuilder(FirebaseCrashlytics.getInstance()))
    }

    override fun configure(pairs: Array<out Pair<String, Any?>>) {
        setCustomKeys(*pairs)
    }

    override fun createTree(configuration: LoggingConfiguration): Timber.Tree = CrashlyticsTree(configuration)
}
