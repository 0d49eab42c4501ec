package com.dallenia.safepath.family.shared.data.model

/**
 * Quiet modes are keyed by a string, presumably each mode's id; callers put and remove modes in
 * place.
 */
interface QuietModesData {
    val quietModes: MutableMap<String, QuietMode>
}
