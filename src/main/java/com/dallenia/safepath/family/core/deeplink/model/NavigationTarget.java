/*
 * Lists the deep link destinations, each paired with the exact navigation text a link must carry
 * to reach it. FirebaseDeepLinkResolver matches that text with equals, so spelling and case must
 * agree. A new constant also needs a slot in NavigationTypeSwitchMap; otherwise its table value
 * stays 0 and links naming it resolve to nothing.
 */
package com.dallenia.safepath.family.core.deeplink.model;


public enum NavigationTarget {
    DAILY_CALLS_AND_TEXTS("DailyCallsAndTexts"),
    WEEKLY_CALLS_AND_TEXTS("WeeklyCallsAndTexts"),
    DAILY_EMAIL_NOTIFICATION_SETTINGS("DailyEmailNotificationSettings"),
    WEEKLY_EMAIL_NOTIFICATION_SETTINGS("WeeklyEmailNotificationSettings"),
    WEEKLY_TOP_CONTACTS("WeeklyTopContacts"),
    DAILY_CONTACTS("DailyContacts"),
    WEEKLY_DRIVE_SCORE("WeeklyDriveScore"),
    WEEKLY_INTERNET_HISTORY("WeeklyInternetHistory");
    /**
     * The Kotlin enum entries list, built once from values() and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String navigationName;
    NavigationTarget(String navigationName) {
        this.navigationName = navigationName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getNavigationName() {
        return this.navigationName;
    }
}
