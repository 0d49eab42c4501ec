/*
 * Wraps a single non-null result string in a data class.
 */
package com.dallenia.safepath.homebase.data.model

data class RebootResponse(
    val result: String
)
