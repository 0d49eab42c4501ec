package com.dallenia.safepath.family.device.admin.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences

import java.time.LocalDateTime
import java.time.ZoneId

import kotlin.h

import org.greenrobot.eventbus.EventBus

interface AdminPermissionsManagerHandler {
    val ownUdid: String
    val appName: String
    val sharedPreferences: SharedPreferences
    val zoneId: ZoneId
    val screenTimeDate: LocalDateTime
    val className: String
    /**
     * This is null when no alarm time is available.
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
    fun onReceive(receiver: BroadcastReceiver?)
    /**
     * The result type is h, whose meaning is not stated here.
     */
    fun getOffTimeBedTimeEnabled(screenTimeReached: Boolean): h
    fun onDisabled()
    fun sendScreenTimeReachedCommand()
    fun onAnalyticsEvent(event: String, value: Boolean)
}
