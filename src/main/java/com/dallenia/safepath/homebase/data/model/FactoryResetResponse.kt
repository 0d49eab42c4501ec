/*
 * Pairs a result string with an error string; both are non-nullable.
 */
package com.dallenia.safepath.homebase.data.model

data class FactoryResetResponse(
    val result: String,
    val error: String
)
