/*
 * One histogram point holding a value for a given hour of day.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class CallHistogramBucket(val hourOfDay: Int,
                               val value: Int)
