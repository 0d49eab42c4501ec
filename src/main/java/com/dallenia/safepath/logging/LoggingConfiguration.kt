package com.dallenia.safepath.logging

/**
 * How remote logging runs: whether it is on, the lowest priority that is logged, the lowest
 * priority that is also reported as an exception, and whether personal data is masked.
 */
data class LoggingConfiguration(
    val isEnabled: Boolean,
    val minLevel: Int,
    val maxExceptionLevel: Int,
    val maskOutput: Boolean
)
