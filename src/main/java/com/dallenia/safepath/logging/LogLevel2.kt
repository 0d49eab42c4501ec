package com.dallenia.safepath.logging

import android.util.Log

/**
 * The levels that the remote logging settings name, each with its android.util.Log priority.
 */
enum class LogLevel2(val level: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT)
}
