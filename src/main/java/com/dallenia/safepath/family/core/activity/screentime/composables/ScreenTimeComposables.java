/*
 * Holds two static constants of type e, built once at class load by calling A with a preview or
 * content object, false and a fixed integer. The static block makes a third such call and discards
 * the result.
 */
package com.dallenia.safepath.family.core.activity.screentime.composables;

public abstract class ScreenTimeComposables {
    public static final androidx.compose.runtime.internal.e permissionsContent = com.afollestad.materialdialogs.utils.a.A(ScreenTimePreviews.separatorPreview, false, -67671047);
    public static final androidx.compose.runtime.internal.e errorContent = com.afollestad.materialdialogs.utils.a.A(ChevronIconContent.INSTANCE, false, -1594749961);

    static {
        com.afollestad.materialdialogs.utils.a.A(ScreenTimePreviews.screenTimePreview, false, 2013680628);
    }
}
