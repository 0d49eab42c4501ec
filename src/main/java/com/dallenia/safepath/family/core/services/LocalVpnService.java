package com.dallenia.safepath.family.core.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;

import java.io.IOException;
import java.util.concurrent.Executors;

/**
 * The phone's local VPN. start() brings the interface up (asking nothing: the user has granted
 * the VPN permission before, see isInstalled), stop() takes it down; whether it should be up is
 * kept, so that the ping alarm can bring it back after the system stopped it.
 */
public class LocalVpnService extends VpnService {
    public static final int DEFAULT_VALUE = 0;

    static final String ACTION_START = "com.dallenia.safepath.family.core.services.LocalVpnService.START";
    static final String ACTION_STOP = "com.dallenia.safepath.family.core.services.LocalVpnService.STOP";
    static final String PREFS_NAME = "local_vpn_service";
    static final String PREFS_ENABLED = "PREFS_LOCAL_VPN_ENABLED";

    private static volatile boolean running;

    private ParcelFileDescriptor vpnInterface;

    /** The user has granted the VPN permission to this app (VpnService.prepare needs no dialog). */
    public static boolean isInstalled(Context context) {
        return VpnService.prepare(context) == null;
    }

    public static boolean isVpnPrepared(Context context) {
        return isInstalled(context);
    }

    public static boolean isRunning(Context context) {
        return running;
    }

    /** The VPN is meant to be up: it was started and not stopped since, and is still permitted. */
    public static boolean isEnabled(Context context) {
        return isInstalled(context) && prefs(context).getBoolean(PREFS_ENABLED, false);
    }

    public static void start(Context context) {
        prefs(context).edit().putBoolean(PREFS_ENABLED, true).apply();
        context.startService(new Intent(context, LocalVpnService.class).setAction(ACTION_START));
    }

    public static void stop(Context context) {
        prefs(context).edit().putBoolean(PREFS_ENABLED, false).apply();
        if (running) {
            context.startService(new Intent(context, LocalVpnService.class).setAction(ACTION_STOP));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logs the version of the filter database shipped with the app.
        DeviceTaskRunnable logVersion = new DeviceTaskRunnable(this, 13);
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                logVersion.run();
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            timber.log.Timber.i("LocalVpnService stop");
            closeInterface();
            stopSelf();
            return START_NOT_STICKY;
        }
        if (vpnInterface == null) {
            timber.log.Timber.i("LocalVpnService start");
            vpnInterface = new Builder()
                    .setSession("SafePath")
                    .addAddress("10.111.222.1", 32)
                    .establish();
            // establish() gives null when the permission was taken back.
            running = vpnInterface != null;
            if (!running) {
                timber.log.Timber.w("LocalVpnService not prepared");
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        timber.log.Timber.i("LocalVpnService revoked");
        prefs(this).edit().putBoolean(PREFS_ENABLED, false).apply();
        closeInterface();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        closeInterface();
        super.onDestroy();
    }

    private void closeInterface() {
        running = false;
        if (vpnInterface != null) {
            try {
                vpnInterface.close();
            } catch (IOException e) {
                timber.log.Timber.e(e, "Closing the VPN interface failed");
            }
            vpnInterface = null;
        }
    }
}
