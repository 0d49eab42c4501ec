/*
 * Groups extra settings; every field except the first is nullable and may be absent.
 */
package com.att.securefamilyplus.data.model

import androidx.annotation.Keep

@Keep
data class AttExtras(
        val apptentiveSettings: AttApptentiveSettings,
        val customerServicePhoneNumber: String?,
        val pricePlanProductIds: List<PricePlanProductId>?,
        val haloc: HalocClientIdSettings?,
        val customerType: CustomerType?,
)
