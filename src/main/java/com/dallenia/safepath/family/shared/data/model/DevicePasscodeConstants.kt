/*
 * Declares one compile-time string constant whose value equals its own name.
 */
package com.dallenia.safepath.family.shared.data.model

const val DEVICE_PASSCODE: String = "DEVICE_PASSCODE"
