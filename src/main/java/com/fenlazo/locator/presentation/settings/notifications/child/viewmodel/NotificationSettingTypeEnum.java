package com.fenlazo.locator.presentation.settings.notifications.child.viewmodel;

/**
 * The kinds of alerts of a child that a parent sets: the first five are daily alerts, the last the
 * weekly report.
 */
public enum NotificationSettingTypeEnum {
    UNKNOWN_CONTACT,
    WATCHED_CONTACT,
    SCHOOL_HOURS,
    NIGHT_HOURS,
    EMERGENCY_NUMBER,
    WEEKLY_REPORT
}
