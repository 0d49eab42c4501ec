/*
 * Converts a stored phone-activity aggregate into a UsageViewModel by filling one Counts object
 * for texts and one for calls. Each hourly histogram is widened from Int to Long.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

class UsageViewModelHelper {
    companion object {
        @JvmStatic
        fun toUsageViewModel(entity: PhoneActivityAggregatesEntity): UsageViewModel {
            val usageViewModel = UsageViewModel()

            Counts().apply {
                val histogram: Array<Int> = entity.smsMmsHistogram
                byHour = histogram.map { i -> i.toLong() }.toLongArray()
                school = entity.schoolHoursSmsMms.toLong()
                night = entity.nightHoursSmsMms.toLong()
                // The text total is the sum of the hourly histogram, so [2, 3, 0] gives 5. The
                // call total below is read from the stored count instead.
                total = histogram.sum().toLong()
                usageViewModel.texts = this
            }

            Counts().apply {
                val callHistogram: Array<Int> = entity.callHistogram
                byHour = callHistogram.map { i -> i.toLong() }.toLongArray()
                school = entity.schoolHoursCalls.toLong()
                night = entity.nightHoursCalls.toLong()
                total = entity.totalNumCalls.toLong()
                usageViewModel.calls = this
            }

            return usageViewModel
        }
    }
}
