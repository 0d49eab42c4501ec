/*
 * Builds short text messages for user interface events and writes them to the Crashlytics log. The
 * click helpers fix a widget group name and go through logClick, which appends " click", and log
 * joins the event and item with a colon.
 */
package com.fenlazo.finder.android.core.util;

import com.crashlytics.android.Crashlytics;

/**
 *
 * Utility class with methods that handle standard GUI user events when it comes to logging these
 * events with crashlytics.
 */
public class CrashlyticsLoggingWrapper {

    public static void logImageViewClick(String itemName) {
        logClick("ImageView", itemName);
    }

    public static void logActivity(String itemName) {
        log("Activity", itemName);
    }

    public static void logButtonClick(String itemName) {
        logClick("Button", itemName);
    }

    public static void logTextViewClick(String itemName) {
        logClick("TextView", itemName);
    }

    public static void logEditTextClick(String itemName) {
        logClick("EditText", itemName);
    }

    public static void logEditText(String itemName) {
        log("EditText", itemName);
    }

    /**
     * For example, logButtonClick("save") ends up logging "Button click: save", and
     * logActivity("Main") logs "Activity: Main".
     */
    public static void logClick(String groupName, String itemName){
        String eventName = groupName + " click";
        CrashlyticsLoggingWrapper.log(eventName, itemName);
    }

    public static void log(String eventName, String item) {
        Crashlytics.log(eventName + ": " + item);
    }


}
