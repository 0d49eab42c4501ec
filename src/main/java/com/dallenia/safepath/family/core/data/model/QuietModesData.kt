/*
 * Contract for anything exposing quiet modes as a map keyed by string.
 */
package com.dallenia.safepath.family.core.data.model

interface QuietModesData {
    val quietModes: Map<String, QuietMode>
}
