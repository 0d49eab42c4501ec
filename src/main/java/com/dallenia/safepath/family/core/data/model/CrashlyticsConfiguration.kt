package com.dallenia.safepath.family.core.data.model

/**
 * Holds an enabled flag and two level strings for Crashlytics.
 */
data class CrashlyticsConfiguration(
    val enabled: Boolean,
    val level: String,
    val exceptionLevel: String
)
