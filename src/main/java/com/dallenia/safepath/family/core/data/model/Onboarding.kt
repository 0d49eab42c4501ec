/*
 * Immutable value holder for three onboarding settings, compared by value.
 */
package com.dallenia.safepath.family.core.data.model

data class Onboarding(
    val addProfileEnabled:Boolean,
    val checkInterval:Int,
    val setupParentalControlsEnabled:Boolean
)
