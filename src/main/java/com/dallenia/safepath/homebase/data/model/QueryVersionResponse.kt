/*
 * Pairs a result string with a Version object; neither is nullable.
 */
package com.dallenia.safepath.homebase.data.model

data class QueryVersionResponse(
    val result: String,
    val version: Version
)
