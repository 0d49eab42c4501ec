/*
 * Extends PricePlanData with a trial flag and duration, defaulting to disabled and zero.
 */
package com.att.securefamilyplus.data.model

import com.dallenia.safepath.family.core.data.model.PricePlanData

class AttPricePlanData(
        val trialEnabled: Boolean = false,

        val trialDuration: Int = 0
) : PricePlanData()
