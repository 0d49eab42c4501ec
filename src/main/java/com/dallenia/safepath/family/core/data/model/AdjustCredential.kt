package com.dallenia.safepath.family.core.data.model

/**
 * Adjust credentials specific to the current environment and OS.
 *
 * @property appToken Signifies the app token used to authenticate with Adjust.
 * @property production Signifies if Adjust should run in production or sandbox mode.
 */
data class AdjustCredential(val appToken: String, val production: Boolean)
