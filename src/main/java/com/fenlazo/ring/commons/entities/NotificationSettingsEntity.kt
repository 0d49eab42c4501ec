package com.fenlazo.ring.commons.entities

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * The notifications that the parents get of one child: calls to an emergency number, use in the
 * night and school hours, unknown and watched contacts, and whether the weekly report is emailed.
 */
@RealmClass
open class NotificationSettingsEntity(
    var emergencyNumber: BaseNotificationSetting? = null,
    var nightHours: BaseNotificationSetting? = null,
    var schoolHours: BaseNotificationSetting? = null,
    var unknownContact: BaseNotificationSetting? = null,
    var watchedContact: BaseNotificationSetting? = null,
    var weeklyReport: Boolean = false,
    var userId: String? = null
) : RealmModel
