/*
 * Two app roles; finding the role of the running app is handed to AppTypeHelper through the static
 * Helper instance.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;


import kotlin.enums.EnumEntries;

public enum AppRole {
    Parent,
    Companion;

    public static final AppTypeHelper Helper = new AppTypeHelper();
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static AppRole getAppType(Context context) {
        // The getClass call only dereferences Helper; the actual lookup runs in the static method.
        Helper.getClass();
        return AppTypeHelper.resolveAppType(context);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
