/*
 * Holds per-hour call histogram buckets plus school-hour, night-hour and total counts for one
 * event type.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

data class CallActivityAggregates(val activityHistogram: MutableList<CallHistogramBucket> = mutableListOf(),
                                  val activityType: EventType,
                                  val schoolHours: Int,
                                  val nightHours: Int,
                                  val total: Int) {
    /**
     * Appends to the list in place and returns this so calls can chain; data-class copies share
     * that same list.
     */
    fun addActivityHistogramItem(activityHistogramItem: CallHistogramBucket): CallActivityAggregates {
        this.activityHistogram.add(activityHistogramItem)
        return this
    }
}
