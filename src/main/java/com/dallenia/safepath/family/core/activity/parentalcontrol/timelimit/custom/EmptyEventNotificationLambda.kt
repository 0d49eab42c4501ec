/*
 * A handler that ignores event notifications; the private constructor makes the shared EMPTY
 * instance the only one.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import apptentive.com.android.feedback.model.EventNotification

internal class EmptyEventNotificationLambda private constructor() : (EventNotification) -> Unit {
    override fun invoke(notification: EventNotification) {
        // Notifications are ignored
    }

    companion object {
        val EMPTY = EmptyEventNotificationLambda()
    }
}
