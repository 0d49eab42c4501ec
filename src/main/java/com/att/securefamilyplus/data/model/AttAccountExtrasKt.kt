@file:JvmName("AttAccountExtrasKt")

package com.att.securefamilyplus.data.model

import com.google.gson.Gson
import com.dallenia.safepath.family.core.data.model.core.account.Account

/**
 * Maps "ATT" to "AT&T" and a null plan to "NULL"; other customer types pass through unchanged.
 */
val AttAccountExtras.analyticsFormatted: AttAccountExtras
    get() = copy(
            customerType = if (customerType == "ATT") "AT&T" else customerType,
            customerPlan = customerPlan ?: "NULL"
    )

/**
 * Gson ignores Kotlin nullability, so fields missing from the JSON still arrive as null; an account
 * without extras gives null.
 */
fun Account.parseExtras(
        gson: Gson
): AttAccountExtras? = gson.fromJson(extras, AttAccountExtras::class.java)
