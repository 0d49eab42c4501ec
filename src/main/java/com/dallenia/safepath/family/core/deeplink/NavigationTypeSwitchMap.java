/*
 * Builds a lookup table from each NavigationTarget ordinal to a fixed case number from 1 to 8,
 * which FirebaseDeepLinkResolver switches on. Each entry is filled in its own try block that
 * catches NoSuchFieldError. A constant missing at runtime therefore leaves its slot at 0 instead
 * of failing class initialization, and a 0 falls to the switch's default branch.
 */
package com.dallenia.safepath.family.core.deeplink;

import com.dallenia.safepath.family.core.deeplink.model.NavigationTarget;

public abstract class NavigationTypeSwitchMap {

    public static final int[] $SwitchMap$com$dallenia$safepath$family$core$deeplink$model$NavigationTarget;

    static {
        // Sized to the enum's constant count; any slot not set below keeps Java's default of 0.
        int[] iArr = new int[NavigationTarget.values().length];
        try {
            // DAILY_CALLS_AND_TEXTS has ordinal 0, so slot 0 gets case 1.
            iArr[NavigationTarget.DAILY_CALLS_AND_TEXTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NavigationTarget.WEEKLY_CALLS_AND_TEXTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[NavigationTarget.DAILY_EMAIL_NOTIFICATION_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[NavigationTarget.WEEKLY_EMAIL_NOTIFICATION_SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[NavigationTarget.WEEKLY_TOP_CONTACTS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[NavigationTarget.DAILY_CONTACTS.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[NavigationTarget.WEEKLY_DRIVE_SCORE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[NavigationTarget.WEEKLY_INTERNET_HISTORY.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$dallenia$safepath$family$core$deeplink$model$NavigationTarget = iArr;
    }
}
