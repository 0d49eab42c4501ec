/*
 * Sends Google Analytics events about schedules through the application's shared tracker. Each
 * public method reads category, action and label strings from Conf by key, turns its boolean flags
 * into values 1 or 0, and passes them to the private sendEvent, which sends one hit per call.
 */
package com.fenlazo.finder.android.core.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.java.Conf;

/**
 * Helpers for sending Google Analytics events.
 */
public class GoogleAnalyticsUtil {

    /**
     * Builds one event hit; a null value leaves the value field unset, while 0 is still sent as a
     * value.
     */
    private static void sendEvent(String category, String action, String label, Long value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label);
        if (value != null) {
            builder.setValue(value);
        }
        FenlaZoGAApplication.getTracker().send(builder.build());
    }

    public static void trackSchedulePromptScheduleCreated(boolean created) {
        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_BUTTON_TAP"),
                Conf.needStr("GA_LABEL_CREATE_SCHEDULE_PROMPT"),
                created ? 1L : 0L);
    }

    /**
     * Sends two or three hits: the near-landmark hit goes out only when sentWithLandmarkLess is
     * false. For example (true, true, false) sends values 1 and 1 and skips the third hit.
     */
    public static void trackGcmReceived(boolean successful, boolean sentWithLandmarkLess, boolean sentWithNearCurrentLandmark) {
        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_PUSH"),
                Conf.needStr("GA_LABEL_LOCATE_SUCCESSFUL"),
                successful ? 1L : 0L);

        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_PUSH"),
                Conf.needStr("GA_LABEL_LANDMARKLESS"),
                sentWithLandmarkLess ? 1L : 0L);

        if (!sentWithLandmarkLess) {
            sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                    Conf.needStr("GA_ACTION_PUSH"),
                    Conf.needStr("GA_LABEL_NEAR_LANDMARK"),
                    sentWithNearCurrentLandmark ? 1L : 0L);
        }

    }

    /**
     * Always sends four separate hits in this order, a completion flag and then the push, email
     * and SMS flags; for example (true, false, true, false) sends 1, 0, 1, 0.
     */
    public static void scheduleCheckCreated(boolean completed, boolean push, boolean email, boolean sms) {
        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_BUTTON_TAP"),
                Conf.needStr("GA_LABEL_CREATE_SCHEDULE_COMPLETE"),
                completed ? 1L : 0L);

        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_CREATE_SCHEDULE_CHECK"),
                Conf.needStr("GA_LABEL_PUSH"),
                push ? 1L : 0L);

        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_CREATE_SCHEDULE_CHECK"),
                Conf.needStr("GA_LABEL_EMAIL"),
                email ? 1L : 0L);

        sendEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
                Conf.needStr("GA_ACTION_CREATE_SCHEDULE_CHECK"),
                Conf.needStr("GA_LABEL_SMS"),
                sms ? 1L : 0L);

    }


}
