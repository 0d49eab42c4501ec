/*
 * Provides one shared Gson type token for reading notifications that carry URL data.
 */
package com.att.securefamilyplus.fcm

import com.att.securefamilyplus.data.model.UrlNotificationData
import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.core.data.model.notification.Notification

/**
 * The anonymous subclass keeps the generic argument at runtime, which type erasure would otherwise
 * drop.
 */
val urlNotificationTypeToken = object : TypeToken<Notification<UrlNotificationData>>() {}
