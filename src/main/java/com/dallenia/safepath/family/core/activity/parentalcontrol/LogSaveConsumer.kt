/*
 * Logs, at info level, the weeknight and weekend bedtime off-times of the summary activity's
 * profile as JSON built with the activity's Gson whenever it receives a Disposable, which it
 * otherwise ignores.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol

import com.dallenia.safepath.family.core.data.model.ProfileOffTime
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class LogSaveConsumer constructor(
    private val activity: SetBedTimeSummaryActivity
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        Timber.i("Saving BedTimeWeekday for profile ID %s: %s", activity.profileId, activity.gson.toJson(activity.weeknightOffTime, ProfileOffTime::class.java))
        Timber.i("Saving BedTimeWeekend for profile ID %s: %s", activity.profileId, activity.gson.toJson(activity.weekendOffTime, ProfileOffTime::class.java))
    }
}
