/*
 * Fetches the drive recording schedule and caches the raw reply in shared preferences under
 * RECORDING_SCHEDULE_JSON. An empty reply removes the cached entry. A non-empty reply is written
 * only when it differs from what is already stored. Either way the task reports success.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.RecordingSchedule;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

class AppServerRecordingScheduleTask extends AppServerTask<Void, RecordingSchedule> {

    private static final String TAG = "AppServerRecordingScheduleTask";

    public AppServerRecordingScheduleTask(Context context) {
        super(context, null, null, new TypeToken<RecordingSchedule>() {
        }.getType(), TAG);
    }

    @Override
    public String getPath() {
        return "/mobile/v3/get_drive_recording_schedule";
    }

    @Override
    public NetworkResultStatus handleResult(RecordingSchedule schedule) {
        CLog.v(TAG, "schedule=" + schedule);

        SharedPreferences sp = Sp.get();

        // A null schedule, a null standbyTime list and an empty list all count as no schedule.
        if (schedule == null || schedule.standbyTime == null || schedule.standbyTime.size() == 0) {
            CLog.v(TAG, "no schedule");
            // Checking contains first avoids opening an editor when there is nothing to clear.
            if (sp.contains("RECORDING_SCHEDULE_JSON")) {
                CLog.i(TAG, "clearing existing schedule");
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("RECORDING_SCHEDULE_JSON");
                editor.apply();
            }
        } else {
            // The cached value is the response body as the base task received it (rawResponse),
            // not a re-serialization of the schedule argument.
            String newJson = rawResponse;
            String existingJson = sp.getString("RECORDING_SCHEDULE_JSON", null);
            // The check is exact string equality on the body text. A reply with the same schedule
            // but different whitespace or member order is still rewritten; for example, stored
            // {"a":1} and new {"a": 1} differ and trigger a write.
            if (existingJson != null && existingJson.equals(newJson)) {
                CLog.d(TAG, "recording schedule unchanged");
            } else {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("RECORDING_SCHEDULE_JSON", newJson);
                // apply saves asynchronously, so the log line below may run before the write
                // reaches disk.
                editor.apply();
                CLog.i(TAG, "updated recording schedule");
            }
        }

        return NetworkResultStatus.SUCCESS;
    }

    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.w(TAG, "failed, code=" + code);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
