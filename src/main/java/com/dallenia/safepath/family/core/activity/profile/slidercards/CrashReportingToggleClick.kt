/*
 * On click, passes the controller's activity and false to x.l, with no analytics event or flag
 * change.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.google.firebase.crashlytics.internal.common.x

class CrashReportingToggleClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) = x.l(controller.activity, false)
}
