/*
 * Builds an analytics event from a screen, an action, a label, a value, the current UI session id
 * and the wall-clock time, serializes it with Gson and appends it to the "app_events" JSON list
 * held by FilterEngine. Each public method passes a fixed action string to logEvent, except
 * logCustomEvent, which passes the caller's action. Entering the foreground assigns a random
 * session id, and exiting clears it, so every event logged between the two calls carries that id.
 */
package com.talvario.sdk;

import android.content.Context;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.types.AppAnalyticsEvent;
import com.talvario.sdk.types.AppAnalyticsException;
import com.talvario.sdk.types.AppAnalyticsScreen;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.MathUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AppAnalyticsManager {

    protected Context mContext;
    /**
     * Null before the first foreground entry and after each exit; each event records the value
     * current when it is built.
     */
    private Integer uiSessionId = null;

    public static final String TAG = "AppAnalyticsManager";

    /**
     * A null screen is accepted and only changes the verbose log message. Serialization uses the
     * shared Gson from GsonHelper.
     */
    private void logEvent(AppAnalyticsScreen eventScreen, String eventAction, String eventLabel, Integer eventValue) {
        try {
            if (eventScreen == null) {
                CLog.v(TAG, String.format("Null Appanalytics screen, action: %s, label: %s, value: %s, uiSessionId: %s", eventAction, eventLabel, String.valueOf(eventValue), String.valueOf(uiSessionId)));
            } else {
                CLog.v(TAG, String.format("category: %s, action: %s, label: %s, value: %s, uiSessionId: %s", eventScreen.getCategory(), eventAction, eventLabel, String.valueOf(eventValue), String.valueOf(uiSessionId)));
            }
            long analyticsEventTime = System.currentTimeMillis();
            AppAnalyticsEvent event = new AppAnalyticsEvent(eventScreen, eventAction, eventLabel, eventValue, uiSessionId, analyticsEventTime);

            FilterEngine filterEngine = FilterEngine.get(mContext);
            Gson gson = GsonHelper.getGson();
            // The anonymous TypeToken subclass captures AppAnalyticsEvent as the declared type
            // passed to gson.toJson.
            Type type = new TypeToken<AppAnalyticsEvent>() {
            }.getType();
            filterEngine.pushJSONListEntry("app_events", gson.toJson(event, type));
        } catch (AppAnalyticsException e) {
            CLog.i(TAG, "Unable to log user analytics event " + e.getMessage());
        } catch (Exception e) {
            // Every other exception is passed to NavigationIconButtons.logAndWrapFilterError, and
            // the exception it returns is thrown to the caller of the public log method.
            throw NavigationIconButtons.logAndWrapFilterError(e, new StringBuilder("exception thrown when trying to log event to filterengine: "), TAG, e);
        }
    }


    public AppAnalyticsManager(Context context) {
        mContext = context;
    }

    public void logStartDrive(String eventLabel) {
        logEvent(null, "cmt_start_drive", eventLabel, null);
    }

    /**
     * logs the session start and opens a new UI session id
     */
    public void logAppDidEnterForeground() {
        CLog.d(TAG, "App entered foreground");

        // The start event is logged before the new id is assigned, so it carries the previous id,
        // which is null after an exit or on first launch.
        logEvent(null, "cmt_start_session", null, null);
        TupleWriter.writeConfigBlock(mContext);

        synchronized (this) {
            // nextInt(Integer.MAX_VALUE) yields an id from 0 to Integer.MAX_VALUE - 1, so it is
            // never negative.
            uiSessionId = MathUtil.getRandom().nextInt(Integer.MAX_VALUE);
        }
    }


    /**
     * logs the session end and clears the UI session id
     */
    public void logAppDidExitForeground() {
        CLog.d(TAG, "App exited foreground");

        // The end event is logged before the id is cleared, so it still carries the id of the
        // session that is ending.
        logEvent(null, "cmt_end_session", null, null);

        synchronized (this) {
            uiSessionId = null;
        }
    }

    public void logStopDrive(String eventLabel) {
        logEvent(null, "cmt_stop_drive", eventLabel, null);
    }

    /**
     * arbitrary events on a screen not covered by cmt_tap, cmt_start_drive, cmt_stop_drive
     */
    public void logCustomEvent(AppAnalyticsScreen eventScreen, String eventAction, String eventLabel, Integer eventValue) {
        logEvent(eventScreen, eventAction, eventLabel, eventValue);
    }

    /**
     * a method for reporting nominal values resulting from specific events
     */
    public void logResult(AppAnalyticsScreen eventScreen, String eventLabel, Integer eventValue) {
        logEvent(eventScreen, "cmt_result", eventLabel, eventValue);
    }

    public void logScreenDidAppear(AppAnalyticsScreen eventScreen) {
        logEvent(eventScreen, "cmt_screen_appear", null, null);
    }

    public void logScreenDidDisappear(AppAnalyticsScreen eventScreen) {
        logEvent(eventScreen, "cmt_screen_disappear", null, null);
    }

    /**
     * indicates a button press
     */
    public void logTap(AppAnalyticsScreen eventScreen, String eventLabel, Integer eventValue) {
        logEvent(eventScreen, "cmt_tap", eventLabel, eventValue);
    }

}
