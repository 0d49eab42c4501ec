/*
 * URL notification type wrapping a Notification of UrlNotificationData; @Keep stops code shrinkers
 * from removing its private constructor.
 */
package com.att.securefamilyplus.fcm

import androidx.annotation.Keep
import com.att.securefamilyplus.data.model.UrlNotificationData
import com.dallenia.safepath.family.core.data.model.notification.Notification

class UrlNotification @Keep private constructor(notification: Notification<UrlNotificationData>) :
    Notification<UrlNotificationData>(notification)
