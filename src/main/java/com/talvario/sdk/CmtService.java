package com.talvario.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.internal.service.ServiceStarter;
import com.talvario.sdk.tuple.DeviceEvent;
import com.talvario.sdk.types.DriveStartStopMethod;
import com.talvario.sdk.types.ServiceState;
import com.talvario.sdk.util.DebugUtils;

/**
 * An Android foreground service that monitors the device to help determine if the user is driving.
 */
public abstract class CmtService extends Service {

    private static final String TAG = "CmtService";

    public class LocalBinder extends Binder {
    }

    private TelematicsManager controller;

    private final IBinder binder = new LocalBinder();
    private CmtServiceListener listener;
    @Nullable
    private static DriveStartStopMethod startMethod;
    private static final Object startMethodLock = new Object();

    @Nullable
    private static String notificationChannelId;

    private static boolean running;
    private static final Object runningLock = new Object();

    private final ServiceStarter serviceStarter;

    /**
     * The start state of the service is inferred from the intent.
     * <p>
     * If the start intent's action is the trip start detected action, the likely trip state is
     * determined from its detector belief extra: a driving belief maps to
     * {@link ServiceState#ACTIVE_RECORDING} and an accelerometer motion belief maps to
     * {@link ServiceState#ACTIVE_SEARCHING}.
     * <p>
     * Any other intent, including a null one, resumes the service to {@link ServiceState#ACTIVE_IDLE}.
     *
     * @return trip start state of the service given the start intent
     * @see DetectorBelief
     */
    public ServiceState inferStartState(@Nullable Intent intent) {
        if(intent != null && "com.talvario.action.ACTION_TRIP_START_DETECTED".equals(intent.getAction())) {
            DetectorBelief belief = null;
            // The AM default is used only when the extra is absent, and hasExtra already rules
            // that out, so a missing extra leaves belief null and the result is ACTIVE_IDLE.
            if(intent.hasExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF")) {
                belief = DetectorBelief.valueOf(intent.getIntExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", DetectorBelief.AM.getValue()));
            }
            if(belief != null) {
                switch(belief) {
                    case DR:
                        return ServiceState.ACTIVE_RECORDING;
                    case AM:
                        return ServiceState.ACTIVE_SEARCHING;
                }
            }
        }
        return ServiceState.ACTIVE_IDLE;
    }

    /**
     * Sets the DriveStartStopMethod that started driving
     * @param method The method that started driving
     */
    public static void setStartMethod(DriveStartStopMethod method) {
        synchronized (startMethodLock) {
            startMethod = method;
        }
    }

    /**
     * Clears the cached DriveStartStopMethod
     */
    public static void clearStartMethod() {
        synchronized (startMethodLock) {
            startMethod = null;
        }
    }

    /**
     * Returns the DriveStartStopMethod set by setStartMethod()
     * @return The DriveStartStopMethod set by setStartMethod()
     */
    @Nullable
    public static DriveStartStopMethod getStartMethod() {
        synchronized (startMethodLock) {
            return startMethod;
        }
    }

    /**
     * Returns if the service has a driving trip active
     * @return True if a drive has started and is not yet stopped, false otherwise
     */
    public static boolean isInDrive() {
        // thread safe
        synchronized (startMethodLock) {
            // Being in a drive is defined solely by a non-null start method, so clearStartMethod
            // ends the drive.
            return startMethod != null;
        }
    }

    /**
     * Returns if the foreground service is currently running
     * @return true if the service is running, false otherwise
     */
    public static boolean isRunning() {
        synchronized (runningLock) {
            return running;
        }
    }

    @NonNull
    public abstract CmtServiceListener createListener(CmtService service);

    @Nullable
    public static String getListenerNotificationChannelId() {
        // Set in onCreate from the listener. It is null before the first onCreate and is not
        // cleared in onDestroy.
        return notificationChannelId;
    }

    public CmtService() {
        serviceStarter = SdkComponentImpl.instance.getServiceStarter();
    }

    /**
     * Returns the CmtServiceListener used by the parent foreground service.
     * @return The CmtServiceListener
     */
    public CmtServiceListener getListener() {
        return listener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        CLog.v(TAG, "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        CLog.v(TAG, "onCreate");
        // running is set before the listener and controller are created, so isRunning returns true
        // during creation as well.
        synchronized (runningLock) {
            running = true;
        }
        DebugUtils.toast(this, TAG, "Started driving monitor", false);
        listener = createListener(this);
        controller = TelematicsManager.create(this, listener);
        notificationChannelId = listener.getNotificationChannelId(this);

        DeviceEventsManager.getInstance(this).record(DeviceEvent.FOREGROUND_SERVICE_START);
    }

    @Override
    public void onDestroy() {
        CLog.v(TAG, "onDestroy");
        DebugUtils.toast(this, TAG, "Stopping foreground service", false);
        controller.shutdown();
        listener.onDestroy();
        // running is cleared only after the controller's teardown is queued and the listener has
        // shut down.
        synchronized (runningLock) {
            running = false;
        }
        DeviceEventsManager.getInstance(this).record(DeviceEvent.FOREGROUND_SERVICE_STOP);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        CLog.v(TAG, "onRebind");
    }

    // THIS METHOD WILL BE CALLED MULTIPLE TIMES
    @Override
    public int onStartCommand(@Nullable final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        CLog.d(TAG, "onStartCommand " + (intent != null ? intent.getAction() : "") + " pid=" + Process.myPid());

        // The listener's own state takes precedence; the intent is consulted only when the
        // listener reports null, such as after a restart with a null intent.
        ServiceState currentState = listener.getServiceState();
        if(currentState == null) {  // no service state, try inferring the state from intent
            currentState = this.inferStartState(intent);
        }

        listener.onStateChanged(currentState);

        serviceStarter.onServiceStarted();
        controller.onStartCommand(intent, flags, startId);

        // START_STICKY asks the system to recreate the service after it is killed, which can
        // deliver a null intent; inferStartState maps that to ACTIVE_IDLE.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        CLog.v(TAG, "onUnbind");
        // Returning true means onRebind is called when a client binds again.
        return true;
    }

    @Override
    public void onTrimMemory(int level) {
        controller.trimMemory(level);
    }
}
