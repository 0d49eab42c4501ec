/*
 * Pairs an integer signal value with an ssid string; both are non-null.
 */
package com.dallenia.safepath.homebase.data.model

data class NetworkData(
    val signal: Int,
    val ssid: String
)
