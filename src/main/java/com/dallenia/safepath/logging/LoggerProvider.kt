package com.dallenia.safepath.logging

import timber.log.Timber

/**
 * The remote logger: sets report keys and makes the Timber tree that logs to it.
 */
interface LoggerProvider : LoggingConfigurer, Logger {
    fun createTree(configuration: LoggingConfiguration): Timber.Tree
}
