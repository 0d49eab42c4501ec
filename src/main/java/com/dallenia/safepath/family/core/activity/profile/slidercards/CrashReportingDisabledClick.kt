/*
 * On click, passes the controller's activity and false to x.l and does nothing else.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.google.firebase.crashlytics.internal.common.x

class CrashReportingDisabledClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) = x.l(controller.activity, false)
}
