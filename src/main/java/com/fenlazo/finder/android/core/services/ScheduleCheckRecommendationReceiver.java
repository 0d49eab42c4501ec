package com.fenlazo.finder.android.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.debug.Log;

/*
Base broadcast receiver for schedule check recommendations. It reads the ScheduleCheck from the intent
and hands it to the registered ScheduleCheckListener.

You can extend this class and use ScheduleCheckListener.onReceiveScheduleCheckRecommendation(ScheduleCheck scheduleCheck)
in order to create schedules around recommendations.
 */
public class ScheduleCheckRecommendationReceiver extends BroadcastReceiver {

    /**
     * Stays null until setScheduleCheckListener is called; until then, received recommendations
     * are logged and dropped.
     */
    protected ScheduleCheckListener scheduleCheckListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored without logging.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        // The extra must hold a serialized ScheduleCheck; another type under this key throws
        // ClassCastException.
        ScheduleCheck scheduleCheck = (ScheduleCheck) intent.getSerializableExtra("com.fenlazo.finder.android.core.SCHEDULE_CHECK");
        if (scheduleCheck == null || scheduleCheckListener == null) {
            Log.e("Couldn't get Schedule check data");
            return;
        }
        scheduleCheckListener.onReceiveScheduleCheckRecommendation(scheduleCheck);
    }

    public void setScheduleCheckListener(ScheduleCheckListener listener) {
        this.scheduleCheckListener = listener;
    }

    public interface ScheduleCheckListener {
        void onReceiveScheduleCheckRecommendation(ScheduleCheck scheduleCheck);
    }
}
