/*
 * Carries the fields that Device.create produces; null marks a field left unset.
 */
package com.dallenia.safepath.family.shared.data.model.core.device

data class DeviceCreate(val name: String, val imageUrl: String?, val profile: Long? = null, val udid: String? = null, val type: DeviceType? = null)
