/*
 * Pairs a result string with a scan list of NetworkData entries.
 */
package com.dallenia.safepath.homebase.data.model

data class ScanWifiResponse(
    val result: String,
    val scan: List<NetworkData>
)
