/*
 * Compares two Dates chronologically as a two-argument function, with one shared instance reused
 * by the date comparator wrappers.
 */
package com.dallenia.safepath.family.core.helpers

import java.util.Date
import kotlin.jvm.internal.Lambda

class DateComparator(arity: Int) : Lambda<Int>(arity), (Date, Date) -> Int {

    override fun invoke(first: Date, second: Date): Int {
        return first.compareTo(second)
    }

    companion object {

        @JvmField
        val dateComparator: DateComparator = DateComparator(2)
    }
}
