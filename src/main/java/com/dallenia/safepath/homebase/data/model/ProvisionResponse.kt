package com.dallenia.safepath.homebase.data.model

/**
 * Carries only the result string of a provisioning request.
 */
data class ProvisionResponse(
    val result: String
)
