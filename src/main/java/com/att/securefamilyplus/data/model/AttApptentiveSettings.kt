/*
 * Pairs separate ApptentiveSettings values for the adult and the child case.
 */
package com.att.securefamilyplus.data.model

import com.dallenia.safepath.family.core.data.model.ApptentiveSettings

data class AttApptentiveSettings(
        val adult: ApptentiveSettings,
        val child: ApptentiveSettings
)
