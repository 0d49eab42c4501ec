/*
 * Wraps the Apptentive SDK so that rating events, custom data, unread message counts and push
 * tokens reach it only under the app's settings. Event engagement, the unread count and push-token
 * handling first check that the SDK is registered. The first two also require
 * ApptentiveSettingsProvider to name Apptentive as the rate-app provider, and so does adding or
 * keeping a push token. eventObserver forwards each Apptentive event notification to a private
 * listener, which turns the enjoyment dialog's "yes" and "no" answers into the LDYes and LDNo
 * events through engageEvent. The injected SharedPreferences keep the last registered push token,
 * so the SDK is called again only when that token changes or must be cleared.
 */
package com.dallenia.safepath.family.core.analytics.apptentive

import android.content.Context
import android.content.SharedPreferences
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.engagement.interactions.InteractionType
import apptentive.com.android.feedback.model.EventNotification
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings
import com.dallenia.safepath.family.core.data.model.RateAppProvider
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import timber.log.Timber

/**
 * Utility class for Apptentive rating related features.
 */
open class ApptentiveRatingEngine(
    private val clientConfigurationService: ApptentiveSettingsProvider,
    private val analytics: AnalyticsSettings,
    private val sharedPreferences: SharedPreferences
) {
    private var enabled = false

    /**
     * Reacts only to notifications from the enjoyment dialog interaction. A null notification, any
     * other interaction, or an answer other than "yes" or "no" does nothing, and the lambda
     * returns Unit explicitly.
     */
    private val enjoymentDialogListener = { notification: EventNotification? ->
        if (notification?.interaction == InteractionType.EnjoymentDialog.name) {
            when (notification?.name) {
                "yes" -> engageEvent(APPTENTIVE_EVENT_LD_YES)
                "no" -> engageEvent(APPTENTIVE_EVENT_LD_NO)
            }
        }

        Unit
    }

    /** The enjoyment dialog's answers as the screens observe Apptentive's events with them. */
    @JvmField
    val eventObserver: (EventNotification) -> Unit = { enjoymentDialogListener(it) }

    /** Whether a screen has eventObserver registered now (BaseActivity pairs observe and remove). */
    @JvmField
    var isObserving: Boolean = false

    /**
     * The event reaches Apptentive only when the SDK is registered and Apptentive is the
     * configured rating provider; otherwise the call does nothing. The debug log line is written
     * only when analytics event logging is enabled.
     */
    fun engageEvent(eventName: String) {
        if (Apptentive.registered && clientConfigurationService.getRateAppProvider() == RateAppProvider.Apptentive) {
            Apptentive.engage(eventName)
            if (analytics.isEventLoggingEnabled()) {
                Timber.d("ApptentiveEvent %s sent", eventName)
            }
        }
    }

    /**
     * Unlike engageEvent, this passes the data to Apptentive without checking registration or the
     * configured provider. Only the log line depends on event logging being enabled.
     */
    fun addCustomPersonData(key: String?, value: String?) {
        Apptentive.addCustomPersonData(key, value)
        if (analytics.isEventLoggingEnabled()) {
            Timber.d("ApptentiveCustomPersonData %s : %s", key, value)
        }
    }

    /**
     * Passes the data on without conditions, like addCustomPersonData, but with a Boolean value.
     */
    fun addCustomDeviceData(key: String?, value: Boolean) {
        Apptentive.addCustomDeviceData(key, value)
        if (analytics.isEventLoggingEnabled()) {
            Timber.d("ApptentiveCustomPersonData %s : %s", key, value)
        }
    }

    /**
     * The messages from the Apptentive message center that the user has not read (the help
     * center's feedback counter); 0 unless the SDK is registered and Apptentive is the configured
     * rating provider.
     */
    fun getUnreadMessagesCount(): Int =
        if (Apptentive.registered && clientConfigurationService.getRateAppProvider() == RateAppProvider.Apptentive) {
            Apptentive.getUnreadMessageCount()
        } else {
            0
        }

    /**
     * Does nothing unless the SDK is registered and a token is given. When Apptentive is the
     * provider, a token that differs from the stored one is handed to the SDK and then stored, so
     * repeated calls with the same token do not register it again. Under another provider, a
     * stored non-empty token is replaced by an empty string in both the SDK and preferences. Later
     * calls then find the empty value and skip.
     */
    fun registerPushToken(context: Context, token: String?) {
        if (Apptentive.registered && token != null) {
            val prefs = sharedPreferences
            // A missing entry reads as an empty string, so the first real token always counts as
            // new.
            val savedPushToken = prefs.getString(PREFS_APPTENTIVE_TOKEN, "")
            if (clientConfigurationService.getRateAppProvider() == RateAppProvider.Apptentive) {
                if (savedPushToken != token) {
                    Timber.d("Apptentive registering new push token: %s", token)
                    Apptentive.setPushNotificationIntegration(context, 0, token)
                    prefs.edit().putString(PREFS_APPTENTIVE_TOKEN, token).apply()
                }
            } else if (!savedPushToken.isNullOrEmpty()) {
                Timber.d("Apptentive registering new push token: %s", "")
                Apptentive.setPushNotificationIntegration(context, 0, "")
                prefs.edit().putString(PREFS_APPTENTIVE_TOKEN, "").apply()
            }
        }
    }

    companion object {
        /**
         * The event names that the enjoyment dialog listener sends for the "yes" and "no" answers.
         */
        const val APPTENTIVE_EVENT_LD_YES = "LDYes"
        const val APPTENTIVE_EVENT_LD_NO = "LDNo"

        /**
         * The preference key that holds the last token given to the SDK.
         */
        private const val PREFS_APPTENTIVE_TOKEN = "PREFS_APPTENTIVE_TOKEN"
    }
}
