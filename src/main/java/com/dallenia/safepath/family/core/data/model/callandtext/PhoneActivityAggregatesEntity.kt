/*
 * Holds hourly call and SMS/MMS counts in two 24-slot arrays, indexed by hour, plus school-hours,
 * night-hours and total counters. It is built either from field values or from a
 * PhoneActivityAggregatesContainer, whose histogram entries are written into their hour slots
 * after the counters are set. Equality and hashing use only the two arrays.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import java.util.UUID

data class PhoneActivityAggregatesEntity(
    var callHistogram: Array<Int> = Array(24) { 0 },
    var smsMmsHistogram: Array<Int> = Array(24) { 0 },
    var schoolHoursCalls: Int = 0,
    var nightHoursCalls: Int = 0,
    var totalNumCalls: Int = 0,
    var schoolHoursSmsMms: Int = 0,
    var nightHoursSmsMms: Int = 0
) {

    // Random for each new instance unless replaced through setId, and left out of equals and
    // hashCode.
    var id: String = UUID.randomUUID().toString()
        private set

    // Returns this same object, so the call can be chained right after construction.
    fun setId(id: String): PhoneActivityAggregatesEntity =
        apply { this.id = id }

    fun getCallHistogramSum(): Int = callHistogram.sum()
    fun getTextHistogramSum(): Int= smsMmsHistogram.sum()

    // True when both histograms sum to zero; the counter fields are not checked.
    fun isEmpty(): Boolean = getCallHistogramSum() == 0 && getTextHistogramSum() == 0

    constructor(
        dto: PhoneActivityAggregatesContainer
    ) : this(
        schoolHoursCalls = dto.callAggregates.schoolHours,
        nightHoursCalls = dto.callAggregates.nightHours,
        totalNumCalls = dto.callAggregates.total,
        schoolHoursSmsMms = dto.messageAggregates.schoolHours,
        nightHoursSmsMms = dto.messageAggregates.nightHours,
    ) {
        // Each hourOfDay must be 0 to 23 or the array write throws, and a repeated hour keeps its
        // last value.
        dto.callAggregates.activityHistogram.forEach {
            callHistogram[it.hourOfDay] = it.value
        }

        dto.messageAggregates.activityHistogram.forEach {
            smsMmsHistogram[it.hourOfDay] = it.value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneActivityAggregatesEntity

        // contentEquals compares the arrays element by element, since an array's own equals only
        // checks identity.
        if (!callHistogram.contentEquals(other.callHistogram)) return false
        if (!smsMmsHistogram.contentEquals(other.smsMmsHistogram)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callHistogram.contentHashCode()
        result = 31 * result + smsMmsHistogram.contentHashCode()
        return result
    }
}
