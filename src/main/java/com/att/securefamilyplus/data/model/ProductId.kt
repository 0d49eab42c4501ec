/*
 * Pairs a product identifier string with the device platform it targets.
 */
package com.att.securefamilyplus.data.model

import com.dallenia.safepath.family.shared.data.model.DevicePlatform

data class ProductId(
	val platform: DevicePlatform,
	val value: String
)
