/*
 * Passes each non-null EventNotification to the activity's handleEventNotification. A null
 * notification is dropped and nothing is called.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import apptentive.com.android.feedback.model.EventNotification

class EventNotificationLambda(activity: ContentFiltersApptentivFeedbackActivity) : (EventNotification?) -> Unit {

    private val activity: ContentFiltersApptentivFeedbackActivity = activity

    override fun invoke(notification: EventNotification?) {
        if (notification != null) {
            activity.handleEventNotification(notification)
        }
    }
}
