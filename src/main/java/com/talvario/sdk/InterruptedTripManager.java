/*
 * Recovers a trip left open when the app process ended. On the first check per instance it reads
 * the recording drive from DriveDb. A restartable drive gets a WorkManager job that ends it after
 * a configured quiet period; any other drive is closed at once with a device event and an
 * interrupted stop tuple. Scheduling replaces any pending end job for the same drive, and
 * cancelEndWorker removes it.
 */
package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkRequest;

import com.talvario.sdk.internal.types.EnqueuedWorkRequest;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.concurrent.TimeUnit;

class InterruptedTripManager {

    private static final String TAG = "InterruptedTripManager";
    private final Context context;
    private final DeviceEventsManager deviceEvents;
    /**
     * Guards checkInterruptedTrip so the recovery runs at most once per instance.
     */
    private boolean checked = false;

    private static InterruptedTripManager instance;

    public synchronized static InterruptedTripManager getInstance(Context ctx) {
        if (instance == null) {
            CLog.d(TAG, "get");
            // Stores the application context, so the singleton does not keep the caller's context.
            instance = new InterruptedTripManager(ctx.getApplicationContext());
        }

        return instance;
    }

    public void checkInterruptedTrip() {
        // Only the flag test-and-set is locked; the database work below runs outside the lock, and
        // a second caller returns at once even while the first is still working.
        synchronized (this) {
            if (checked) {
                CLog.v(TAG, "already checked");
                return;
            }
            checked = true;
        }

        // if the app was killed with an unfinished trip, either schedule its end or write an interrupted stop
        DriveDb db = DriveDb.get(context);
        RecordingDrive drive = db.getRecordingDrive();
        if (drive != null) {
            if (drive.isRestartable()) {
                // schedule a worker to end drive after a certain amount of time
                int movingTimeoutMin = Sp.getPreferenceAsPositiveInteger(Sp.get(), 10, "is_restartable_max_minutes", "10");
                long elapsedSinceLastUpdate = Clock.now() - drive.lastUpdateTs;

                // Delay until the drive has been quiet for the timeout, plus a 15 s margin.
                // Example: 10 min with 120000 ms elapsed gives (600000 - 120000 + 15000) / 1000 =
                // 495 s.
                int scheduleAtSecs = (int) ((movingTimeoutMin * 60000 - elapsedSinceLastUpdate + 15000) / 1000);
                CLog.d(TAG, "Found restartable trip " + StringUtils.getShortenedString(drive.driveId) + " waiting " + movingTimeoutMin + "m");
                CLog.d(TAG, "Time elapsed since last update=" + elapsedSinceLastUpdate);
                // The drive is written back unchanged, so it stays the recording drive until the
                // worker ends it.
                db.setRecordingDrive(drive);
                scheduleEndWorker(drive.driveId, scheduleAtSecs);
            } else {
                // Non-restartable drive: the event is recorded, the recording drive is cleared,
                // then a stop tuple is written for its id.
                deviceEvents.record(DeviceEvent.TRIP_INTERRUPTED);
                db.setRecordingDrive(null);

                StartStopTuple interruptStop = StartStopTuple.getInterruptedStop(drive.driveId);
                TupleWriter.writeStartStopTuple(context, interruptStop);
            }
        } else {
            CLog.i(TAG, "No restartable trip found");
        }
    }

    public synchronized EnqueuedWorkRequest scheduleEndWorker(@NonNull String drivingId, int scheduleAtSecs) {
        CLog.i(TAG, "schedule " + drivingId + " delay=" + scheduleAtSecs);
        // One unique name per drive id, so each drive has at most one pending end job.
        String workTag = EndInterruptedTripWorker.getWorkName(drivingId);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);

        // if we already have such a process scheduled, overrides existing with newly scheduled
        workManager.cancelUniqueWork(workTag);

        WorkRequest.Builder workerBuilder = new OneTimeWorkRequest.Builder(EndInterruptedTripWorker.class);
        workerBuilder.setInitialDelay(scheduleAtSecs, TimeUnit.SECONDS);
        // If the worker asks for a retry, WorkManager waits 30 s and doubles the wait on each
        // further retry.
        workerBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                        30,
                        TimeUnit.SECONDS);

        Data.Builder dataBuilder = new Data.Builder();
        // The worker reads the drive id back from its input data under this key.
        dataBuilder.putString("DRIVE_ID_DATA_KEY", drivingId);
        Data data = dataBuilder.build();
        workerBuilder.setInputData(data);

        OneTimeWorkRequest request = (OneTimeWorkRequest) workerBuilder.build();
        // REPLACE, together with the cancel above, means rescheduling restarts the delay instead
        // of adding a second job.
        Operation operation = workManager.enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, request);
        // The returned id and operation let callers track or await the enqueue.
        return new EnqueuedWorkRequest(request.getId(), operation);
    }

    /**
     * Cancels the unique work whose name is built by the same getWorkName used when scheduling;
     * uses the passed context, not the stored one.
     */
    public synchronized void cancelEndWorker(Context context, String requestId) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        workManager.cancelUniqueWork(EndInterruptedTripWorker.getWorkName(requestId));
    }

    private InterruptedTripManager(@NonNull Context ctx) {
        this.context = ctx;
        deviceEvents = DeviceEventsManager.getInstance(context);
    }
}
