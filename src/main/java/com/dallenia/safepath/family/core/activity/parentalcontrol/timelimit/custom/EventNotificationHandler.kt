/*
 * Forwards each non-null event notification to the activity's handleEventNotification and drops
 * null ones without any call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import apptentive.com.android.feedback.model.EventNotification

internal class EventNotificationHandler(private val activity: CustomTimeLimitsActivity) : (EventNotification?) -> Unit {
    override fun invoke(notification: EventNotification?) {
        if (notification != null) {
            activity.handleEventNotification(notification)
        }
    }
}
