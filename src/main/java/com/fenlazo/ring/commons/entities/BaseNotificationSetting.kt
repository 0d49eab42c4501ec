package com.fenlazo.ring.commons.entities

import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * One kind of notification of a child to the parents: whether it is sent by email and to the
 * parents' phones.
 */
@RealmClass
open class BaseNotificationSetting(
    var emailEnabled: Boolean = false,
    var mobileEnabled: Boolean = false
) : RealmModel
