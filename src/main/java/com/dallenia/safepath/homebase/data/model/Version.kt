/*
 * Carries firmware, database and platform version strings; hardware may be null.
 */
package com.dallenia.safepath.homebase.data.model

data class Version(
    val firmware: String,
    val database: String,
    val platforms: String,
    val hardware: Hardware?
)
