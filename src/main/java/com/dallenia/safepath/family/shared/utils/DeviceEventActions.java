/*
 * Detects the device vendor once, when the class loads, by a case-insensitive substring match
 * against the build manufacturer and model. Those flags then choose which broadcast actions signal
 * a power-save mode change.
 */
package com.dallenia.safepath.family.shared.utils;

import android.os.Build;
import android.os.PowerManager;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class DeviceEventActions {
    public static final boolean isSamsung = matchesDevice("samsung");
    public static final boolean isXiaomi = matchesDevice("XIAOMI");
    public static final boolean isHuawei = matchesDevice("HUAWEI");
    public static final boolean isOppo = matchesDevice("OPPO");

    public static boolean matchesDevice(String name) {
        return StringsKt.contains(Build.MANUFACTURER, name, true) ||
                StringsKt.contains(Build.MODEL, name, true);
    }

    public static List<String> getPowerSaveActions() {
        List<String> actions;
        // Xiaomi is checked before Huawei, so a device matching both gets the Xiaomi list. Every
        // list includes the standard platform power-save action.
        if (isXiaomi) {
            actions = kotlin.collections.CollectionsKt.listOf(new String[]{PowerManager.ACTION_POWER_SAVE_MODE_CHANGED,
                      "miui.intent.action.POWER_SAVE_MODE_CHANGED"});
        } else if (isHuawei) {
            actions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.os.action.POWER_SAVE_MODE_CHANGED",
                          "huawei.intent.action.POWER_MODE_CHANGED_ACTION"});
        } else {
            actions = kotlin.collections.CollectionsKt.listOf("android.os.action.POWER_SAVE_MODE_CHANGED");
        }
        return actions;
    }
}
