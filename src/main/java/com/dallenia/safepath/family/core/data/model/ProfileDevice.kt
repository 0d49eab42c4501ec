/*
 * A device's id and name, plus optional classification and internet mode.
 */
package com.dallenia.safepath.family.core.data.model

data class ProfileDevice(
    val id: String,
    val name: String,
    val classification: Classification?,
    val mode: InternetMode?,
)
