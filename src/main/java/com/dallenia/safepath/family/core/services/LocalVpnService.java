package com.dallenia.safepath.family.core.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.VpnStatus;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.vpn.api.LocalVpnJni;
import com.dallenia.safepath.family.vpn.api.VpnConfigurationProvider;
import com.dallenia.safepath.family.vpn.api.data.model.IpPrefix;
import com.dallenia.safepath.family.vpn.api.data.model.VpnConfiguration;
import com.dallenia.safepath.family.vpn.api.di.module.VpnModule;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The phone's local VPN. start() brings the interface up (asking nothing: the user has granted
 * the VPN permission before, see isInstalled), stop() takes it down; whether it should be up is
 * kept, so that the ping alarm can bring it back after the system stopped it. Each start applies
 * the access control list and platforms updates that the download workers saved (into the data
 * folder where the filter reads them), writes the whitelisted servers' addresses for the filter,
 * and routes all traffic with the DNS servers of the phone's networks into the tunnel
 * (VpnConfigurationProvider), which the native filter runs on (LocalVpnJni; without its library
 * the tunnel carries no filter).
 */
public class LocalVpnService extends VpnService implements LocalVpnJni.JniListener {
    public static final int DEFAULT_VALUE = 0;

    static final String ACTION_START = "com.dallenia.safepath.family.core.services.LocalVpnService.START";
    static final String ACTION_STOP = "com.dallenia.safepath.family.core.services.LocalVpnService.STOP";
    static final String PREFS_NAME = "local_vpn_service";
    static final String PREFS_ENABLED = "PREFS_LOCAL_VPN_ENABLED";

    private static volatile boolean running;

    private ParcelFileDescriptor vpnInterface;
    private ParentalControlVpnManager vpnManager;
    private VpnConfigurationProvider configurationProvider;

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
        vpnManager = (ParentalControlVpnManager) ((ApplicationComponent) q.K0()).parentalControlVpnManagerProvider.get();
        configurationProvider = new VpnConfigurationProvider(this, VpnModule.Companion.provideVpnConfigurationIpV4(),
                VpnModule.Companion.provideVpnConfigurationIpV6());
        // Logs the version of the filter database shipped with the app.
        DeviceTaskRunnable logVersion = new DeviceTaskRunnable(this, 13);
        ExecutorService logExecutor = Executors.newSingleThreadExecutor();
        logExecutor.execute(() -> {
            try {
                logVersion.run();
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
        logExecutor.shutdown();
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
            // The access control list and platforms updates that came since, and the servers the
            // filter lets through.
            vpnManager.vpnStateHelper.applyDynUpdates();
            vpnManager.ensureWhitelistLoaded();
            ArrayList<String> whitelist = new ArrayList<>();
            for (Object addresses : vpnManager.whitelistHostnames.values()) {
                whitelist.addAll((List<String>) addresses);
            }
            vpnManager.vpnStateHelper.writeWhitelistAddresses(whitelist);
            VpnConfiguration configuration = configurationProvider.provide();
            Builder builder = new Builder().setSession("SafePath");
            for (IpPrefix address : configuration.getInterfaceAddresses()) {
                builder.addAddress(address.getIpAddress(), address.getPrefixLength());
            }
            for (IpPrefix route : configuration.getRoutes()) {
                builder.addRoute(route.getIpAddress(), route.getPrefixLength());
            }
            for (InetAddress dnsServer : configuration.getDnsAddresses()) {
                builder.addDnsServer(dnsServer);
            }
            vpnInterface = builder.establish();
            // establish() gives null when the permission was taken back.
            running = vpnInterface != null;
            if (!running) {
                timber.log.Timber.w("LocalVpnService not prepared");
                stopSelf();
                return START_NOT_STICKY;
            }
            LocalVpnJni.initJni(this, this);
            LocalVpnJni.start(this, vpnInterface.getFd());
            vpnManager.notifyVpnStateChange();
            vpnManager.vpnStatusHolder.updateVpnStatus(VpnStatus.ON);
        }
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        timber.log.Timber.i("LocalVpnService revoked");
        prefs(this).edit().putBoolean(PREFS_ENABLED, false).apply();
        closeInterface();
        vpnManager.notifyVpnDisconnected();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        closeInterface();
        super.onDestroy();
    }

    @Override
    public void onShowLocalNotification(String title, String msg) {
        timber.log.Timber.i("Filter notice: %s", title);
    }

    @Override
    public void onPanicEvent() {
        timber.log.Timber.w("The filter reported a panic");
    }

    @Override
    public boolean onProtectSocket(int socket) {
        return protect(socket);
    }

    /** The filter's categories are in its own database; the app holds none (-4, as without a listener). */
    @Override
    public int onQueryDomainCategory(String domain) {
        return -4;
    }

    @Override
    public void init() {
        timber.log.Timber.i("The filter starts on the tunnel");
    }

    @Override
    public boolean isDeviceInteractive() {
        return ((android.os.PowerManager) getSystemService(POWER_SERVICE)).isInteractive();
    }

    private void closeInterface() {
        running = false;
        if (vpnInterface != null) {
            LocalVpnJni.stop(this);
            try {
                vpnInterface.close();
            } catch (IOException e) {
                timber.log.Timber.e(e, "Closing the VPN interface failed");
            }
            vpnInterface = null;
        }
    }
}
