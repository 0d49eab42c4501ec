package com.dallenia.safepath.homebase.data.model

/**
 * The hardware block of a version reply; its firmware may be absent.
 */
data class Hardware(
    val firmware: String?
)
