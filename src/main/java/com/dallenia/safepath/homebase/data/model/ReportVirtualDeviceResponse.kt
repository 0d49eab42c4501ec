/*
 * Holds result and error strings, both nullable, unlike the other responses.
 */
package com.dallenia.safepath.homebase.data.model

data class ReportVirtualDeviceResponse(
    val result: String?,
    val error: String?
)
