/*
 * Runs as a foreground service that restarts the child VPN, either right away or after a delay.
 * start() and stop() send an action intent through ServiceStarter2. onStartCommand first checks
 * that the child VPN is active, then routes the intent to handleReestablish, which either posts
 * the restart on the main-thread handler or calls reestablish directly. The reestablishing flag,
 * startId and a stored timestamp are shared between these steps, and the static running flag tells
 * stop() whether there is a service to reach.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.dallenia.safepath.family.core.glide.DeferredActionRunnable;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.notificationbar.StatusNotificationBar;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocalVpnReestablishForegroundService extends HiltLocalVpnReestablishService {
    public SharedPreferences prefs;

    public ReceiversManager vpnManager;

    /**
     * Process-wide flag: set by start() and onCreate, cleared in onDestroy, and read by stop().
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    private static final String ACTION_REESTABLISH = "ACTION_REESTABLISH";
    private static final String PREFS_REESTABLISH_TIMESTAMP = "PREFS_REESTABLISH_TIMESTAMP";
    private static final String ACTION_STOP = "ACTION_STOP";
    private static final String EXTRA_DELAY = "EXTRA_DELAY";
    private static final int NOTIFICATION_ID = 6;

    /**
     * Bound to the main looper, where onStartCommand also runs, so the delayed restart runs on the
     * same thread as the code that schedules it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ParentalControlVpnManager parentalControl;
    public boolean reestablishing = false;
    /**
     * Start id of the latest request. reestablish passes it to stopSelf(int), which stops the
     * service only if no newer start has arrived since.
     */
    public int startId;

    public final DeferredActionRunnable reestablishRunnable = new DeferredActionRunnable(this, 5);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The delay is in milliseconds, since it ends up in Handler.postDelayed; zero or less restarts
     * the VPN at once.
     */
    public static synchronized void start(Context context, long delay) {
        timber.log.Timber.i("reestablish=%s", delay);
        running.set(true);
        Intent intent = new Intent(context, LocalVpnReestablishForegroundService.class);
        intent.setAction(ACTION_REESTABLISH);
        intent.putExtra(EXTRA_DELAY, delay);
        ServiceStarter2.start(context, intent);
    }

    public static synchronized void stop(Context context) {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        tree.i("stop");
        // Sends the stop intent only when a service is marked running, since starting one just to
        // stop it would create it first.
        if (running.get()) {
            Intent intent = new Intent(context, LocalVpnReestablishForegroundService.class);
            intent.setAction(ACTION_STOP);
            ServiceStarter2.start(context, intent);
        } else {
            tree.i("Service is not running");
        }
    }

    @Override
    public void onCreate() {
        running.set(true);
        // The service is started through startForegroundService, so it must call startForeground
        // promptly; calling it here and in every onStartCommand covers both fresh and repeated
        // starts.
        startForegroundWithNotification(new StatusNotificationBar(this, 3));
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        timber.log.Timber.tag(tag);
        tree.i("startForeground");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        tree.d("onStartCommand: %s", intent);
        startForegroundWithNotification(new StatusNotificationBar(this, 3));
        timber.log.Timber.tag(tag);
        tree.i("startForeground");
        // If the child VPN is not active there is nothing to restart, so the receivers are removed
        // and the service ends without being restarted by the system.
        if (!parentalControl.isChildVpnActive()) {
            tree.w("Can't start VPN stopping service");
            vpnManager.unregisterVpnReceivers();
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }

        if (intent != null) {
            if (ACTION_REESTABLISH.equals(intent.getAction())) {
                handleReestablish(flags, startId, intent);
            } else if (ACTION_STOP.equals(intent.getAction())) {
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return START_NOT_STICKY;
            } else {
                tree.e("Unknown action %s", intent.getAction());
                stopForeground(STOP_FOREGROUND_REMOVE);
                stopSelf();
                return START_NOT_STICKY;
            }
        } else {
            // A null intent is treated as a restart with no delay.
            handleReestablish(flags, startId, null);
        }
        // Asking for redelivery means that if the process dies, the same intent comes back with
        // START_FLAG_REDELIVERY, which handleReestablish uses to shorten the delay.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        timber.log.Timber.i("onDestroy: isReestablishing ? %s", reestablishing);
        running.set(false);
        // Drops a pending delayed restart so it can't run after the service is gone.
        handler.removeCallbacks(reestablishRunnable);
        reestablishing = false;
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        timber.log.Timber.i("rootIntent %s", rootIntent);
    }

    @Override
    public final int foregroundServiceType() {
        return ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
    }

    @Override
    public final int getNotificationId() {
        return NOTIFICATION_ID;
    }

    /**
     * Schedules or runs one VPN restart; a call made while one is pending only hands
     * over its start id, so that the restart stops the service.
     */
    public final void handleReestablish(int flags, int startId, Intent intent) {
        timber.log.Timber.i("handleReestablish flags: %d isReestablishing: %s", flags, reestablishing);
        if (reestablishing) {
            // already in progress
            this.startId = startId;
            return;
        }
        reestablishing = true;

        long delay = intent != null ? intent.getLongExtra(EXTRA_DELAY, 0) : 0;
        // On a redelivered intent, count the time since the stored timestamp against the delay
        if ((flags & START_FLAG_REDELIVERY) != 0) {
            long prevTime = prefs.getLong(PREFS_REESTABLISH_TIMESTAMP, 0);
            // Example: a delay of 30000 ms with a timestamp stored 10000 ms ago leaves 20000 ms.
            // If no timestamp is stored it reads as 0, the result goes negative and the restart
            // runs at once.
            delay -= System.currentTimeMillis() - prevTime;
        } else {
            prefs.edit().putLong(PREFS_REESTABLISH_TIMESTAMP, System.currentTimeMillis()).apply();
        }
        // Clears any earlier post so at most one delayed restart is queued.
        handler.removeCallbacks(reestablishRunnable);
        this.startId = startId;
        if (delay > 0) {
            handler.postDelayed(reestablishRunnable, delay);
        } else {
            reestablish();
        }
    }

    public final void reestablish() {
        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
        tree.d("reestablish VPN");
        int startIdToStop = startId;

        tree.i("Starting LocalVpnService");
        parentalControl.startVpn();

        // The id is captured before startVpn, and stopSelf(int) ends the service only if that id
        // is still the newest start id.
        stopSelf(startIdToStop);
        prefs.edit().putLong(PREFS_REESTABLISH_TIMESTAMP, System.currentTimeMillis()).apply();
        reestablishing = false;
    }
}
