/*
 * Nullable customer type and plan, parsed from an account's extras JSON with Gson.
 */
package com.att.securefamilyplus.data.model

data class AttAccountExtras(
        val customerType: String?,

        val customerPlan: String?
)
