package com.dallenia.safepath.family.core.data.model

/**
 * Signifies details specific to the environment we are currently in.
 *
 * @property android The android specific details
 * @property ios The iOS specific details
 */
data class AdjustConfiguration(val android: AdjustCredential, val ios: AdjustCredential)
