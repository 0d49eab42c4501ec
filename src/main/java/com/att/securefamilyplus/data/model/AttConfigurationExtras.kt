/*
 * Configuration extras where apptentiveSettings is non-null and the other three fields are
 * nullable and may be absent.
 */
package com.att.securefamilyplus.data.model

data class AttConfigurationExtras(

        val apptentiveSettings: AttApptentiveSettings,

        val customerServicePhoneNumber: String?,

        val pricePlanProductIds: List<PricePlanProductId>?,

        val haloc: HalocClientIdSettings?

)
