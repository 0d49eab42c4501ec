package com.dallenia.safepath.family.shared.utils;

import android.os.Build;
import android.os.PowerManager;

import java.util.List;

import kotlin.text.s;

public abstract class DeviceEventActions {
    /**
     * Evaluated once when the class loads. Each flag checks both Build.MANUFACTURER and
     * Build.MODEL.
     */
    public static final boolean isSamsung = matchesDevice("samsung");
    public static final boolean isXiaomi = matchesDevice("XIAOMI");
    public static final boolean isHuawei = matchesDevice("HUAWEI");
    public static final boolean isOppo = matchesDevice("OPPO");

    public static boolean matchesDevice(String name) {
        return s.G(Build.MANUFACTURER, name, true) ||
                s.G(Build.MODEL, name, true);
    }

    public static List<String> getPowerSaveActions() {
        List<String> actions;
        // Xiaomi is checked before Huawei, so a device matching both gets the Xiaomi list. Every
        // branch includes the platform power-save action, and all other devices, Samsung and Oppo
        // included, get only that one.
        if (isXiaomi) {
            actions = com.afollestad.materialdialogs.utils.b.t0(new String[]{PowerManager.ACTION_POWER_SAVE_MODE_CHANGED,
                      "miui.intent.action.POWER_SAVE_MODE_CHANGED"});
        } else if (isHuawei) {
            actions = com.afollestad.materialdialogs.utils.b.t0(new String[]{"android.os.action.POWER_SAVE_MODE_CHANGED",
                          "huawei.intent.action.POWER_MODE_CHANGED_ACTION"});
        } else {
            actions = com.afollestad.materialdialogs.utils.b.s0("android.os.action.POWER_SAVE_MODE_CHANGED");
        }
        return actions;
    }
}
