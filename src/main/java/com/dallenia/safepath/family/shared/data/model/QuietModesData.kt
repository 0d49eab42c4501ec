package com.dallenia.safepath.family.shared.data.model

/**
 * Quiet modes are keyed by a string, presumably each mode's id.
 */
interface QuietModesData {
    val quietModes: Map<String, QuietMode>
}
