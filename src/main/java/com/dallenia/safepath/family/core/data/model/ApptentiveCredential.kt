package com.dallenia.safepath.family.core.data.model

/**
 * Apptentive credentials specific to the current environment and OS.
 *
 * @property key Signifies the app key used to authenticate with Apptentive.
 * @property signature Signifies the app signature used to authenticate with Apptentive.
 */
data class ApptentiveCredential(val key: String?, val signature: String?)
