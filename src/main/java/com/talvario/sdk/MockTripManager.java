/*
 * Lets developers simulate trip starts and stops, and start or stop the recording service, for
 * testing. Each mock start or stop first passes checkPreconditions, then checks the requested
 * method against the active drive detector and the current drive state. It then sends a
 * StartStopTuple as a local broadcast on the start/stop change action; the TAG method is sent
 * instead as a HIGH or LOW recording level. An unsupported method or a failed precondition throws
 * CmtRuntimeException, while a detector, detection or drive-state mismatch only shows a toast and
 * returns.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.internal.types.PhoneOnlyStartReason;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.CmtRuntimeException;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.util.DebugUtils;
import com.talvario.sdk.util.Sp;

@Deprecated
public final class MockTripManager {

    private static final String TAG = "MockTripManager";
    private static final String ACTION_START_STOP_CHANGE = "com.talvario.action.START_STOP_CHANGE";
    private static final String EXTRA_START_STOP_CHANGE = "com.talvario.extra.START_STOP_CHANGE";
    private static final String ACTION_TRIP_START_DETECTED = "com.talvario.action.ACTION_TRIP_START_DETECTED";
    private static final String EXTRA_TRIP_START_DETECTED_BELIEF = "com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF";
    private static final String ACTION_STOP_SERVICE = "com.talvario.action.ACTION_STOP_SERVICE";
    private static final String EXTRA_STOP_SERVICE_DELAY = "com.talvario.extra.EXTRA_STOP_SERVICE_DELAY";

    // only one
    private static MockTripManager instance;

    private final Context context;
    private final Configuration configuration;
    private final UserManager userManager;

    /**
     * Configuration is read from the caller's context, but only the application context is stored,
     * so the singleton does not keep a reference to an activity.
     */
    private MockTripManager(Context context) {
        super();
        this.configuration = AppConfiguration.getConfiguration(context);
        this.context = context.getApplicationContext();
        userManager = UserManager.get(this.context);
    }

    /**
     * Lazily creates the single instance, which requires the SDK to be initialized already. If
     * throwIfNotInitialized throws, instance stays null and a later call retries. After creation,
     * every call returns the existing instance whatever context it passes.
     */
    public synchronized static MockTripManager get(Context context) {
        if (instance == null) {
            Sdk.throwIfNotInitialized();
            instance = new MockTripManager(context);
        }
        return instance;
    }

    private void broadcastStopMethod(DriveStartStopMethod stopMethod) {
        broadcastTuple(StartStopTuple.getStop(stopMethod));
    }

    /**
     * Receivers of ACTION_START_STOP_CHANGE read the tuple from EXTRA_START_STOP_CHANGE.
     * LocalBroadcastManager keeps delivery inside the app process.
     */
    private void broadcastTuple(StartStopTuple tuple) {
        Intent intent = new Intent(ACTION_START_STOP_CHANGE);
        intent.putExtra(EXTRA_START_STOP_CHANGE, tuple);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Maps the recording level onto TAG tuples: HIGH becomes a TAG start, and every other level
     * becomes a TAG stop.
     */
    private void broadcastRecordingLevel(RecordingLevel recordingLevel) {
        StartStopTuple tuple;
        if (recordingLevel == RecordingLevel.HIGH) {
            tuple = StartStopTuple.getStart(DriveStartStopMethod.TAG);
        } else {
            tuple = StartStopTuple.getStop(DriveStartStopMethod.TAG);
        }
        Intent intent = new Intent(ACTION_START_STOP_CHANGE);
        intent.putExtra(EXTRA_START_STOP_CHANGE, tuple);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Both mock starts and mock stops require the developer preference
     * allow_developers_to_start_trips_for_testing to be on and the service to be running; either
     * failure throws.
     */
    private void checkPreconditions() {
        if (!Sp.getBooleanPreference(Sp.get(),
                "allow_developers_to_start_trips_for_testing", AppConfiguration.PREF_ALLOW_DEVELOPERS_TO_START_TRIPS_FOR_TESTING_DEFAULT)) {
            throw new CmtRuntimeException("Developer setting to allow mock trips must be enabled");
        }
        if (!CmtService.isRunning()) {
            throw new CmtRuntimeException("Service must be running before mock trips can be started or stopped");
        }
    }

    public synchronized void startMockDrive(DriveStartStopMethod stopMethod) {
        checkPreconditions();
        CLog.i(TAG, "startMockDrive " + stopMethod);
        if (stopMethod != DriveStartStopMethod.MANUAL
                && stopMethod != DriveStartStopMethod.AUTOMATIC
                && stopMethod != DriveStartStopMethod.TAG) {
            throw new CmtRuntimeException("Mock drive must be MANUAL, AUTOMATIC, or TAG.");
        }
        // Detector rules are checked in this order: an external detector allows only MANUAL,
        // AUTOMATIC needs PHONE_ONLY, and TAG needs the TAG detector. For example, TAG with a
        // PHONE_ONLY detector passes the first check and stops at the third with a toast. MANUAL
        // passes all three with any detector.
        DriveDetectorType activeDriveDetector = configuration.getActiveDriveDetector();
        if ((activeDriveDetector == DriveDetectorType.EXTERNAL_ONLY
                || activeDriveDetector == DriveDetectorType.EXTERNAL_WITH_TAG)
                && stopMethod != DriveStartStopMethod.MANUAL) {
            DebugUtils.toast(context, TAG, "EXTERNAL type trip detector can only record manual trips", false);
            return;
        }
        if (stopMethod == DriveStartStopMethod.AUTOMATIC && activeDriveDetector != DriveDetectorType.PHONE_ONLY) {
            DebugUtils.toast(context, TAG, "Phone-only trip detector not enabled", false);
            return;
        }
        if (stopMethod == DriveStartStopMethod.TAG && activeDriveDetector != DriveDetectorType.TAG) {
            DebugUtils.toast(context, TAG, "Tag trip detector not enabled", false);
            return;
        }
        if (!userManager.isDriveDetectionActive()) {
            DebugUtils.toast(context, TAG, "Drive detection is not active", false);
            return;
        }
        if (CmtService.isInDrive()) {
            DebugUtils.toast(context, TAG, "Trip already in process", false);
            return;
        }
        if (stopMethod == DriveStartStopMethod.TAG) {
            broadcastRecordingLevel(RecordingLevel.HIGH);
        } else {
            // AUTOMATIC is sent as an automatic start with TEST as the phone-only start reason;
            // MANUAL uses a plain start tuple.
            StartStopTuple tuple = stopMethod == DriveStartStopMethod.AUTOMATIC
                    ? StartStopTuple.getAutomaticStart(false, PhoneOnlyStartReason.TEST)
                    : StartStopTuple.getStart(stopMethod);
            broadcastTuple(tuple);
        }
    }

    /**
     * Not synchronized itself. Unlike starting, stopping does not consult the drive detector, only
     * whether a drive is in progress.
     */
    public void stopMockDrive(DriveStartStopMethod stopMethod) {
        checkPreconditions();
        if (stopMethod != DriveStartStopMethod.MANUAL
                && stopMethod != DriveStartStopMethod.AUTOMATIC
                && stopMethod != DriveStartStopMethod.TAG) {
            throw new CmtRuntimeException("Mock drive must be MANUAL, AUTOMATIC, or TAG.");
        }
        if (!CmtService.isInDrive()) {
            DebugUtils.toast(context, TAG, "No trip is in process", false);
            return;
        }
        CLog.i(TAG, "stopMockDrive " + stopMethod);
        if (stopMethod == DriveStartStopMethod.TAG) {
            broadcastRecordingLevel(RecordingLevel.LOW);
        } else {
            broadcastStopMethod(stopMethod);
        }
    }

    /**
     * Will stop the current drive
     */
    public synchronized void stopDriveManually() {
        // Holds this object's lock while the stop runs; stopMockDrive checks the preconditions
        // again.
        checkPreconditions();
        CLog.i(TAG, "stopDriveManually");
        stopMockDrive(DriveStartStopMethod.MANUAL);
    }

    /**
     * Starting skips the broadcast path: a trip-start-detected intent carrying the ND belief value
     * goes straight to ServiceManager.handleIntent.
     */
    public synchronized void startService() {
        if (CmtService.isRunning()) {
            DebugUtils.toast(context, TAG, "Service is already running", false);
        } else {
            CLog.i(TAG, "startService");
            Intent startIntent = new Intent(ACTION_TRIP_START_DETECTED);
            startIntent.putExtra(EXTRA_TRIP_START_DETECTED_BELIEF, DetectorBelief.ND.getValue());
            ServiceManager sm = ServiceManager.getInstance(context);
            sm.handleIntent(startIntent);
        }
    }

    /**
     * Stopping is requested by local broadcast with a delay extra of 1. It goes ahead even while a
     * trip is being recorded, after a warning toast.
     */
    public synchronized void stopService() {
        if (!CmtService.isRunning()) {
            DebugUtils.toast(context, TAG, "Service is not running", false);
        } else {
            if (CmtService.isInDrive()) {
                DebugUtils.toast(context, TAG, "Warning: stopping Service while recording a trip", false);
            }
            CLog.i(TAG, "stopService");
            Intent intent = new Intent(ACTION_STOP_SERVICE);
            intent.putExtra(EXTRA_STOP_SERVICE_DELAY, 1);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
