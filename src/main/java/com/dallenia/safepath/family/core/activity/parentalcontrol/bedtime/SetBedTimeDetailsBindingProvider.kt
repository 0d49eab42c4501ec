/*
 * Returns editTimePeriodView from whatever binding the activity holds at the moment it is called.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime

internal class SetBedTimeDetailsBindingProvider(private val activity: SetBedTimeDetailsActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.binding.editTimePeriodView
    }
}
