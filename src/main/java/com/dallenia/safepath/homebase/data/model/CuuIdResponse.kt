/*
 * Holds result, circleUUID and error strings, none of them nullable.
 */
package com.dallenia.safepath.homebase.data.model

data class CuuIdResponse(
    val result: String,
    val circleUUID: String,
    val error: String
)
