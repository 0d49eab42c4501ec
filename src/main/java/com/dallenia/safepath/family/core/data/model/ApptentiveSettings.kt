package com.dallenia.safepath.family.core.data.model

/**
 * Signifies details specific to the environment we are currently in.
 *
 * @property android The android specific details
 */
data class ApptentiveSettings(val android: ApptentiveCredential?)
