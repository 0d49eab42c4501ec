/*
 * Pairs a result string with a Wifi object; neither is nullable.
 */
package com.dallenia.safepath.homebase.data.model

data class QueryWifiResponse(
    val result: String,
    val wifi: Wifi
)
