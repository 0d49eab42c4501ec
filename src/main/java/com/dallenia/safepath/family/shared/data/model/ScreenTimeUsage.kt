/*
 * Pairs an amount of screen time with the calendar day it falls on.
 */
package com.dallenia.safepath.family.shared.data.model

import java.time.Duration
import java.time.LocalDate

data class ScreenTimeUsage(
    val duration: Duration,
    val day: LocalDate,
)
