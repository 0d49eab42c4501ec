/*
 * Groups a numeric price plan with its platform-specific product identifiers.
 */
package com.att.securefamilyplus.data.model

data class PricePlanProductId(
	val pricePlan: Long,
	val productIds: List<ProductId>
)
