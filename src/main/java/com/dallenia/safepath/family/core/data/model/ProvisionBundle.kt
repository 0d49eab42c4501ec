/*
 * Groups a host, local token, udid and profile id as one immutable value.
 */
package com.dallenia.safepath.family.core.data.model

data class ProvisionBundle(
    val host: String,
    val localToken: String,
    val udid: String,
    val profileId: Long
)
