/*
 * Holds the result and error strings returned after a firmware upload.
 */
package com.dallenia.safepath.homebase.data.model

data class UploadFirmwareResponse(
    val result: String,
    val error: String
)
