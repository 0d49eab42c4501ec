package com.talvario.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.StartStopTuple;

/**
 * Ends a drive that the app left unfinished when it was killed, once the time in which the drive
 * could have been resumed has passed: the drive (named by DRIVE_ID_DATA_KEY) gets an interrupted
 * stop and is no longer the recording drive. A resumed drive cancels this work.
 */
public class EndInterruptedTripWorker extends Worker {
    private static final String TAG = "EndInterruptedTripWorker";

    public EndInterruptedTripWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * The unique work name for a drive, so that scheduling again replaces the earlier work.
     */
    public static String getWorkName(String driveId) {
        return "EndInterruptedTrip-" + driveId;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        if (!Sdk.isInitialized()) {
            Log.w(TAG, "SDK is not initialized");
            return ListenableWorker.Result.failure();
        }
        String driveId = getInputData().getString("DRIVE_ID_DATA_KEY");
        Context context = getApplicationContext();
        DriveDb db = DriveDb.get(context);
        RecordingDrive drive = db.getRecordingDrive();
        if (driveId == null || drive == null || !driveId.equals(drive.driveId) || CmtService.isInDrive()) {
            CLog.i(TAG, "nothing to end for driveId=" + driveId + " recording=" + drive);
            return ListenableWorker.Result.success();
        }
        CLog.i(TAG, "ending interrupted drive " + driveId);
        DeviceEventsManager.getInstance(context).record(DeviceEvent.TRIP_INTERRUPTED);
        db.setRecordingDrive(null);
        TupleWriter.writeStartStopTuple(context, StartStopTuple.getInterruptedStop(driveId));
        return ListenableWorker.Result.success();
    }
}
