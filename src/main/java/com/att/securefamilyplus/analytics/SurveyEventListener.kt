/*
 * Logs every event notification under the APPTENTIVE_EVENT tag. When the interaction is "Survey",
 * it then routes the event name to a callback: launch to CancellationDialog, submit to the submit
 * callback, and cancel or cancel_partial to the cancel callback. Other names and interactions are
 * only logged.
 */
package com.att.securefamilyplus.analytics

import apptentive.com.android.feedback.model.EventNotification
import com.att.securefamilyplus.activities.account.CancellationDialog
import com.att.securefamilyplus.activities.account.SurveyCancelCallback
import com.att.securefamilyplus.activities.account.SurveySubmitCallback

class SurveyEventListener(
    onSurveySubmit: SurveySubmitCallback,
    onSurveyCancel: SurveyCancelCallback
): Function1<EventNotification?, Unit> {
    /**
     * CancellationDialog is used directly as a value of type () -> Unit, so no constructor
     * argument supplies the launch action.
     */
    private val onSurveyLaunch: () -> Unit = CancellationDialog
    private val onSurveySubmit: () -> Unit = onSurveySubmit
    private val onSurveyCancel: () -> Unit = onSurveyCancel

    override fun invoke(notification: EventNotification?) {
        val name = notification?.name
        val vendor = notification?.vendor
        val interaction = notification?.interaction
        // A present id is logged inside double quotes, while a null notification or id logs `null`
        // in backticks. Null name, vendor or interaction print as null inside quotes.
        val interactionId = notification?.interactionId?.let { "\"$it\"" } ?: "`null`"
        timber.log.Timber.tag("APPTENTIVE_EVENT").d("Name: \"$name\". Vendor: \"$vendor\". Interaction: \"$interaction\". Interaction ID: $interactionId")
        // A null notification makes interaction null, so nothing past the log line runs.
        if (interaction == "Survey" && name != null) {
            when (name) {
                "launch" -> onSurveyLaunch.invoke()
                "submit" -> onSurveySubmit.invoke()
                "cancel", "cancel_partial" -> onSurveyCancel.invoke()
            }
        }
    }
}
