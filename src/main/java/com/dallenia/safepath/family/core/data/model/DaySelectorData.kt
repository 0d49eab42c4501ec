package com.dallenia.safepath.family.core.data.model

import java.util.Date

/**
 * This class keeps and helps to handle data displayed on day selector carousel element.
 * Calendar days. Selected day index.
 */
class DaySelectorData {
    /**
     * Calendar days which should be displayed in the carousel.
     */
    var days: List<DaySelectorDay>? =  listOf()

    constructor() { }

    /**
     * This is a deep copy constructor.
     *
     * @param original object which should be duplicated.
     */
    constructor(original: DaySelectorData?) {
        // A null original or one with null or empty days leaves this copy with the default empty
        // list, so a null list is never copied over.
        if (original != null && !original.days.isNullOrEmpty()) {

            val days: ArrayList<DaySelectorDay> = arrayListOf()
            for (day: DaySelectorDay in original.days.orEmpty()) {
                // A new Date is built from the millisecond value so the copy never shares a
                // mutable Date with the original.
                val newDay: DaySelectorDay = DaySelectorDay(Date(day.date.time))
                newDay.isClickable = day.isClickable
                newDay.isPicked = day.isPicked

                days.add(newDay)
            }

            this.days = days
        }
    }

    /**
     *  Returns the current index of the selected day.
     *
     *  @return index of the picked day, or -1 if no day is picked.
     */
    val dayIndex: Int
        get() {
            // Read once into a local so the null check and the loop see the same list even if the
            // property is reassigned.
            val days: List<DaySelectorDay>? = this.days
            var dayIndex: Int = -1
            if (days != null) {
                for (i: Int in days.indices) {
                    val day: DaySelectorDay = days.get(i)
                    if (day.isPicked) {
                        dayIndex = i
                        break
                    }
                }
            }
            // Only the first picked day counts; -1 is returned for a null list, an empty list or
            // no picked day.
            return dayIndex
        }

    /**
     * Use it to select proper day on the list. Pass an object of [DaySelectorDay] selected day as a
     * parameter. This will update the list by picking the one, and the previously picked day will be unpicked.
     *
     * @param day object of [DaySelectorDay] selected day.
     */
    fun select(day: DaySelectorDay) {
        val days: List<DaySelectorDay>? = this.days
        if (days != null) {
            // Only the first picked day is cleared, so the list is expected to hold at most one
            // picked day.
            val alreadyPicked: DaySelectorDay? = days.firstOrNull { it.isPicked }
            if (alreadyPicked != null) {
                alreadyPicked.isPicked = false
            }

            // indexOf compares by data class equality, so a day with the same date matches even if
            // it is another instance; a day not in the list gives -1 and get throws.
            val index: Int = days.indexOf(day)
            days.get(index).isPicked = true
        }
    }
}
