/*
 * Builds and owns the SDK's managers, forwards activity lifecycle calls to them, and runs a
 * periodic heartbeat on its own thread. onStart registers this model and every manager on the
 * event bus, subscribes to user id changes and starts a HeartbeatThread. That thread's looper
 * creates heartbeatHandler and schedules the first tick. While the app is in the foreground, each
 * tick refreshes the service state, polls the drive list and posts Heartbeat.FOREGROUND, and then
 * reschedules itself every 10 seconds. onStop undoes each onStart step, and its nulling of
 * heartbeatHandler under the lock on self is what ends the tick loop.
 */
package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import com.att.astb.lib.services.NavigationIconButtons;
import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.Heartbeat;
import com.talvario.sdk.types.ModelConfiguration;
import com.talvario.sdk.types.ServiceConfiguration;
import com.talvario.sdk.util.GsonHelper;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.Random;

public class AppModel implements Model {
    public static final String RESULTS_DIR_NAME = "results";
    protected static final String PREF_FILE_KEY = "CMT_prefs";
    public static final Random random = new Random();


    /**
     * The thread is created with the name "AppModel" and renames itself to "HeartbeatThread" once
     * its looper runs.
     */
    public class HeartbeatThread extends HandlerThread {
        public HeartbeatThread() {
            super("AppModel");
        }

        @Override
        public void onLooperPrepared() {
            Thread t = Thread.currentThread();
            t.setName("HeartbeatThread");
            // The handler is created under the lock on self because scheduleHeartbeat,
            // heartbeatTask and onStop read or clear it under the same lock.
            synchronized (self) {
                heartbeatHandler = new Handler(getLooper());
                // The first tick comes after HEARTBEAT_MS / 20, that is 10000 / 20 = 500 ms, and
                // later ticks come every 10000 ms.
                heartbeatHandler.postDelayed(heartbeatTask, HEARTBEAT_MS / 20);
            }
        }
    }
    private final static int HEARTBEAT_MS = 10 * 1000;
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // If onStop has already cleared the handler, a tick that was still queued returns
            // without doing work or rescheduling.
            synchronized (self) {
                if (heartbeatHandler == null) {
                    return;
                }
            }

            // The manager work runs outside the lock. Ticks in the background skip it but still
            // reschedule, so the loop continues until onStop.
            if (AppModel.this.isForeground()) {
                if (serviceManager != null) {
                    serviceManager.refreshState();
                }
                if (tripManager != null) {
                    tripManager.pollDriveListIfChanged();
                }
                BusProvider.getInstance().post(Heartbeat.FOREGROUND);
            }

            synchronized (self) {
                if (heartbeatHandler != null) {
                    // Removing any pending copy before posting keeps only one tick queued, even
                    // after scheduleHeartbeat has posted an extra run.
                    heartbeatHandler.removeCallbacks(this);
                    heartbeatHandler.postDelayed(this, HEARTBEAT_MS);
                }
            }
        }
    };

    /**
     * Runs a tick at once on the heartbeat thread. It does nothing before the looper has created
     * the handler or after onStop.
     */
    public void scheduleHeartbeat() {
        synchronized (self) {
            if (heartbeatHandler != null) {
                heartbeatHandler.post(heartbeatTask);
            }
        }
    }

    /**
     * Refers to this AppModel and serves as the shared lock, because inside the inner classes the
     * word this refers to the inner object.
     */
    final AppModel self;

    final ModelConfiguration modelConfig;
    final Configuration configuration;
    final UserManager userManager;
    final Context context;
    final RemoteTaskScheduler taskScheduler;
    final AccountManager accountManager;
    final TripManager tripManager;
    final VehicleTagsManager vehicleTagsManager;
    final DeviceStateManager deviceStateManager;
    final ScoreManager scoreManager;
    final TelematicsServiceManager serviceManager;

    @Deprecated
    final LeaderboardManager leaderboardManager;
    @Deprecated
    final FriendManager friendManager;

    final DeviceSettingsManager deviceSettingsManager;
    final SupportManager supportManager;
    /**
     * Guarded by self. It is null until the heartbeat looper is prepared, and again after onStop.
     */
    Handler heartbeatHandler;

    boolean started = false;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    HeartbeatThread heartbeatThread = null;
    /**
     * Set by onResume and onPause, and read by each heartbeat tick.
     */
    boolean foreground = false;

    /**
     * Every manager receives this before the later final fields are assigned, so a getter called
     * from a manager's constructor returns null for any manager built after it. vehicleTagsManager
     * comes from tripManager, so tripManager must be built first.
     */
    public AppModel(Context context, ModelConfiguration modelConfig, ServiceConfiguration serviceConfig) {
        dumpThreadInfo("ctor");
        self = this;

        this.modelConfig = modelConfig;

        this.context = context;
        this.configuration = AppConfiguration.getConfiguration(context);
        this.userManager = UserManager.get(context);
        this.configuration.customizeService(serviceConfig);
        taskScheduler = RemoteTaskScheduler.get(context);
        accountManager = new AccountManager(this);
        scoreManager = new ScoreManager(this);

        tripManager = new TripManager(this);
        vehicleTagsManager = tripManager.getVehicleTagsManager();
        serviceManager = new TelematicsServiceManager(this);

        friendManager = new FriendManager(this);
        leaderboardManager = new LeaderboardManager(this);

        deviceSettingsManager = new DeviceSettingsManager(this);
        supportManager = new SupportManager(this);
        deviceStateManager = new DeviceStateManager(this);
    }

    @Override
    public AccountManager getAccountManager() {
        return accountManager;
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DeviceSettingsManager getDeviceSettingsManager() {
        return deviceSettingsManager;
    }

    @Deprecated
    @Override
    public FriendManager getFriendManager() {
        return friendManager;
    }

    @Override
    public Gson getGson() {
        return GsonHelper.getGson();
    }

    @Deprecated
    @Override
    public LeaderboardManager getLeaderboardManager() {
        return leaderboardManager;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public ModelConfiguration getModelConfig() {
        return modelConfig;
    }


    @Override
    public ScoreManager getScoreManager() {
        return scoreManager;
    }

    @Override
    public TelematicsServiceManager getServiceManager() {
        return serviceManager;
    }

    @Override
    public SupportManager getSupportManager() {
        return supportManager;
    }

    @Override
    public RemoteTaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public TripManager getTripManager() {
        return tripManager;
    }

    @Override
    public VehicleTagsManager getVehicleTagsManager() {
        return vehicleTagsManager;
    }

    @Override
    public boolean isAuthenticated() {
        return userManager.isAuthenticated();
    }

    @Override
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dumpThreadInfo("onCreate");
        serviceManager.initialize();

        Locale locale = Locale.getDefault();
        CLog.i("AppModel", "userID=" + userManager.getUserID() + " locale=" + locale.toString());
    }

    @Override
    public void onDestroy() {
        CLog.v("AppModel", "onDestroy");
        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
    }

    @Override
    public void onPause() {
        CLog.i("AppModel", "onPause");
        foreground = false;
        serviceManager.onPause();
    }

    @Override
    public void onResume() {
        CLog.i("AppModel", "onResume");
        foreground = true;
        serviceManager.onResume();
        tripManager.onResume();
        friendManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        CLog.v("AppModel", "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        CLog.i("AppModel", "onStart");

        if (!started) {
            // The started flag keeps registration and unregistration of this model on the bus
            // paired, even if onStart or onStop repeats.
            BusProvider.getInstance().register(this);
            started = true;
        }
        // A new subscription is made on each onStart and replaces the stored Disposable, and
        // onStop disposes it.
        observeUserId();

        serviceManager.registerBus();
        deviceSettingsManager.registerBus();
        accountManager.registerBus();
        scoreManager.registerBus();
        friendManager.registerBus();
        leaderboardManager.registerBus();
        vehicleTagsManager.registerBus();
        tripManager.registerBus();
        supportManager.registerBus();
        deviceStateManager.registerBus();

        // A new thread is created on every onStart. Ticks begin only after its looper is prepared,
        // not when start returns.
        heartbeatThread = new HeartbeatThread();
        heartbeatThread.start();

        // The callback only logs whether the sync asked to be rescheduled.
        Syncher.get(getContext()).poke(new SyncCallback() {
            @Override
            public void finished(boolean needsReschedule) {
                CLog.i("AppModel", "syncher finished needsReschedule=" + needsReschedule);
            }
        });
    }

    @Override
    public void onStop() {
        CLog.i("AppModel", "onStop");
        if (started) {
            BusProvider.getInstance().unregister(this);
            started = false;
        }

        // Disposing stops user id notifications until the next onStart subscribes again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        deviceStateManager.unregisterBus();
        serviceManager.unregisterBus();
        accountManager.unregisterBus();
        scoreManager.unregisterBus();
        friendManager.unregisterBus();
        leaderboardManager.unregisterBus();
        vehicleTagsManager.unregisterBus();
        tripManager.unregisterBus();
        deviceSettingsManager.unregisterBus();
        supportManager.unregisterBus();

        if (heartbeatThread != null) {
            // Quitting the looper drops any tick still queued on it.
            heartbeatThread.quit();
        }

        // Clearing the handler under the lock makes a tick already running see null at its final
        // check, so it does not post again.
        synchronized (self) {
            if (heartbeatHandler != null) {
                heartbeatHandler = null;
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void toast(String prefix, String s, int duration) {
        NavigationIconButtons.logInfo("toast: ", s, prefix);
        // The message is always logged, but the toast appears only when the configuration allows
        // it.
        if (configuration.canShowToasts()) {
            Toast.makeText(getContext(), s, duration).show();
        }
    }

    private Disposable subscription;

    /**
     * when the userid changes, posts the matching auth state change.
     */
    private void observeUserId() {
        // The observer is a raw type, so onNext casts each item to Long.
        UserManager.get(context).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            public void handleUserId(Long userId) {
                toast("AppModel", "userid " + userId, Toast.LENGTH_LONG);
                // A positive id posts AUTHENTICATED, and 0 or a negative id posts DEREGISTERED.
                // For example, 42 gives AUTHENTICATED and 0 gives DEREGISTERED.
                BusProvider.getInstance().post(userId > 0 ? AuthStateChange.AUTHENTICATED : AuthStateChange.DEREGISTERED);
            }

            @Override
            public void onNext(Object o) {
                handleUserId((Long) o);
            }

            @Override
            public void onError(Throwable t) {
                CLog.e("AppModel", "userid observer", t);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Logs the calling thread's id and name at verbose level.
     */
    public void dumpThreadInfo(String where) {
        Thread t = Thread.currentThread();
        CLog.v("AppModel", " thread id=" + t.getId() + " name=" + t.getName());
    }
}
