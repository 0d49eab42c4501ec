/*
 * Base activity that listens to Apptentive event notifications from onCreate until onDestroy and
 * turns survey events into analytics events. Notification names are lowercased with Locale.ROOT
 * and compared with the CustomTimeLimitsAction values, so launch, submit and cancel each log their
 * own event. Submit also shows a confirmation dialog, and non-survey or unmatched notifications
 * are ignored. Subclasses inherit the analytics tracker injected here.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import android.os.Bundle

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.engagement.interactions.InteractionType
import apptentive.com.android.feedback.model.EventNotification

import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsAction
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker

import java.util.Locale

import javax.inject.Inject

abstract class ContentFiltersApptentivFeedbackActivity : BaseProfileEditActivity() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    // Same instance is registered and removed so the activity is not leaked
    private val eventNotificationObserver: (EventNotification?) -> Unit = { notification ->
        notification?.let { handleEventNotification(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so the injected fields are set before any notification
        // arrives.
        Apptentive.eventNotificationObservable.observe(eventNotificationObserver)
    }

    internal fun handleEventNotification(notification: EventNotification) {
        // Only survey interactions are handled; other interaction types are ignored.
        if (notification.interaction == InteractionType.survey.name) {
            // Locale.ROOT keeps the lowercasing the same on every device locale; a name matching
            // none of the three values is ignored.
            when (notification.name.lowercase(Locale.ROOT)) {
                CustomTimeLimitsAction.LAUNCH.value -> {
                    analytics.broadcastEvent("ContentFilterSurveyLaunched")
                }

                CustomTimeLimitsAction.SUBMIT.value -> {
                    analytics.broadcastEvent("ContentFilterSurveySuccess")
                    showApptentiveSubmitDialog()
                }

                CustomTimeLimitsAction.CANCEL.value -> {
                    analytics.broadcastEvent("ContentFilterSurveyCancelled")
                }
            }
        }
    }

    private fun showApptentiveSubmitDialog() {
        showDialog(ApptentiveSubmitDialog(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same observer instance is removed here, ending the registration made in onCreate.
        Apptentive.eventNotificationObservable.removeObserver(eventNotificationObserver)
    }
}
