package com.dallenia.safepath.family.core.helpers

/** The permission whose removal a tampered-permissions banner reports. */
enum class TamperedPermissionType {
    AlarmsAndReminders,
    Notifications
}
