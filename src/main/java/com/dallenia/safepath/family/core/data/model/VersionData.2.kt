package com.dallenia.safepath.family.core.data.model

/**
 * Both fields are required strings; equality compares both.
 */
data class VersionData(
    val binary: String,
    val version: String
)
