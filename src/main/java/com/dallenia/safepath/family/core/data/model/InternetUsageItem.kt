/*
 * A usage entry with its duration and nested entries of the same type.
 */
package com.dallenia.safepath.family.core.data.model

import java.time.Duration

data class InternetUsageItem(val id: String, val duration: Duration, val usages: List<InternetUsageItem>) {}
