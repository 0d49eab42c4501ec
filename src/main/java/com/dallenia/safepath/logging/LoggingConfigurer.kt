package com.dallenia.safepath.logging

/**
 * Sets keys that go with every later report of the remote logger.
 */
interface LoggingConfigurer {
    fun configure(pairs: Array<out Pair<String, Any?>>)
}
