/*
 * Holds daily and weekly email switches, both off by default.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

data class EmailConfiguration(var dailyEnabled: Boolean = false, var weeklyEnabled: Boolean = false)
