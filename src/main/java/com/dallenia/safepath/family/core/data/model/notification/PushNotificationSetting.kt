/*
 * Lists push notification categories, each with a fixed numeric code and a string resource id for
 * its display label.
 */
package com.dallenia.safepath.family.core.data.model.notification

import com.dallenia.safepath.family.core.StringResourceIds

/**
 * ord is set by hand and skips 2 and 3, so it is not the built-in ordinal. For example, Removed
 * has ordinal 1 but ord 4.
 */
enum class PushNotificationSetting(val ord: Int, val displayName: Int) {
    TimeLimit(1, StringResourceIds.push_notification_setting_time_limit_reached),
    Removed(4, StringResourceIds.push_notification_setting_removed),
    Offline(5, StringResourceIds.push_notification_setting_offline),
    NeedAttention(6, StringResourceIds.push_notification_setting_needs_attention),
    NewDevice(7, StringResourceIds.push_notification_setting_new_device),
    NewAdminApp(8, StringResourceIds.push_notification_setting_new_admin)
}
