/*
 * Declares the host state and callbacks that an AdminPermissionManager receives through
 * setHandler. This covers device identity, preferences, time zone, screen-time date, onboarding
 * and accessibility flags, admin dialog texts and an EventBus. It also covers hooks for admin
 * enable and disable, password changes, broadcasts and screen-time enforcement.
 */
package com.dallenia.safepath.family.device.admin.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences

import java.time.LocalDateTime
import java.time.ZoneId

import org.greenrobot.eventbus.EventBus

interface AdminPermissionsManagerHandler {
    val ownUdid: String
    val appName: String
    val sharedPreferences: SharedPreferences
    val zoneId: ZoneId
    val screenTimeDate: LocalDateTime
    val className: String
    /**
     * The value is nullable, so readers must handle the case where no alarm time is set.
     */
    val alarmTime: Long?
    val isDebugEnabled: Boolean
    val eventBus: EventBus
    val isAccessibilitySetupCompleted: Boolean
    val onboardingCompleted: Boolean
    val deviceAdminDescription: String
    val deviceAdminDisableRequestPopupText: String
    fun onEnabled(context: Context, action: String?)
    fun onPasswordChanged()
    fun updateDevice(context: Context)
    /**
     * The receiver argument is nullable, so implementations must accept a call without a receiver.
     */
    fun onReceive(receiver: BroadcastReceiver?)
    /**
     * The end of the running off-time or bedtime in device-local time, if any, and whether it is an off-time.
     */
    fun getOffTimeBedTimeEnabled(screenTimeReached: Boolean): Pair<LocalDateTime?, Boolean>
    fun onDisabled()
    fun sendScreenTimeReachedCommand()
    /**
     * Takes a plain String, so callers pass an AnalyticsEvent's event value rather than the
     * constant.
     */
    fun onAnalyticsEvent(event: String, value: Boolean)
}
