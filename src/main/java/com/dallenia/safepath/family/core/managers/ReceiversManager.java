/*
 * Registers and unregisters the app's broadcast receivers and its VPN network callback, and keeps
 * service-status notifications in step with the Wi-Fi and location settings. The location
 * availability receiver and the VPN callback each have an atomic flag, so repeated or concurrent
 * register and unregister calls do not register twice. The network-state receiver has no flag and
 * relies on catching the error on unregister. Callers pair registerLocationReceivers with
 * unregisterLocationReceivers, and registerVpnReceivers with unregisterVpnReceivers.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.att.halox.common.utils.CheckUtils;
import com.dallenia.safepath.family.core.broadcast.IdleModeReceiver;
import com.dallenia.safepath.family.core.broadcast.MultiUserReceiver;
import com.dallenia.safepath.family.core.broadcast.NetworkStateReceiver;
import com.dallenia.safepath.family.core.broadcast.PowerSaveModeChangedReceiver;
import com.dallenia.safepath.family.core.broadcast.UsbReceiver;
import com.dallenia.safepath.family.core.broadcast.VirtualDeviceCallback;
import com.dallenia.safepath.family.core.broadcast.location.LocationAvailabilityReceiver;
import com.dallenia.safepath.family.core.data.model.ServiceStatusType;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.notificationbar.ServiceStatusNotificationBar;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiversManager {
    public final Context context;
    public final IdleModeReceiver idleModeReceiver;
    public final NetworkStateReceiver networkStateReceiver;
    public final PowerSaveModeChangedReceiver powerSaveModeReceiver;
    public final UsbReceiver usbReceiver;
    public final LocationAvailabilityReceiver locationAvailabilityReceiver;
    public final MultiUserReceiver multiUserReceiver;
    public final VirtualDeviceCallback vpnStateReceiver;
    public final VirtualDeviceCallback vpnNetworkCallback;

    /**
     * True while vpnNetworkCallback is registered with the connectivity manager; it is claimed
     * before registering, so a concurrent second call returns early.
     */
    public final AtomicBoolean vpnRegistered = new AtomicBoolean(false);
    /**
     * True while locationAvailabilityReceiver is registered; it guards against registering the
     * receiver twice or unregistering it when it is absent.
     */
    public final AtomicBoolean locationReceiverRegistered = new AtomicBoolean(false);

    public ReceiversManager(Context context) {
        this.context = context;
        this.idleModeReceiver = new IdleModeReceiver();
        this.networkStateReceiver = new NetworkStateReceiver();
        this.locationAvailabilityReceiver = new LocationAvailabilityReceiver();
        this.powerSaveModeReceiver = new PowerSaveModeChangedReceiver();
        this.multiUserReceiver = new MultiUserReceiver();
        this.usbReceiver = new UsbReceiver();
        this.vpnStateReceiver = new VirtualDeviceCallback(context);
        this.vpnNetworkCallback = new VirtualDeviceCallback(context);
    }

    /**
     * Builds a status bar notification for the given service type, sets its status, and shows it.
     */
    public static void showServiceStatusNotification(Context context, ServiceStatusType type) {
        timber.log.Timber.d("showServiceStatusNotification|type: %s", type.toString());
        ServiceStatusNotificationBar notificationBar = new ServiceStatusNotificationBar(context);
        notificationBar.status = type;
        com.google.firebase.concurrent.f.of(notificationBar).show();
    }

    /**
     * Cancels by tag, which is the type's string form, and by id 1.
     */
    public static void cancelServiceStatusNotification(Context context, ServiceStatusType type) {
        timber.log.Timber.d("cancelServiceStatusNotification|type: %s", type.toString());
        CheckUtils.getNotificationManager(context).cancel(type.toString(), 1);
    }

    /**
     * Shows or cancels one notification for Wi-Fi and one for location services, based on the
     * current settings. For example, with Wi-Fi off but scanning always available, Wi-Fi counts as
     * on and its notification is cancelled.
     */
    public final void checkServiceStatuses() {
        WifiManager wifiManager = CheckUtils.getWifiManager(context);
        boolean isWifiOn = false;
        if (wifiManager != null) {
            isWifiOn = wifiManager.isWifiEnabled();
        }

        boolean isWifiAlwaysOn = false;
        // Scan availability is checked only when Wi-Fi itself is off. A missing Wi-Fi manager
        // leaves both values false, which shows the Wi-Fi notification.
        if (!isWifiOn) {
            WifiManager scanWifiManager = CheckUtils.getWifiManager(context);
            if (scanWifiManager != null) {
                isWifiAlwaysOn = scanWifiManager.isScanAlwaysAvailable();
            }
        }

        boolean isAnyWifiOn = isWifiOn || isWifiAlwaysOn;
        if (isAnyWifiOn) {
            cancelServiceStatusNotification(context, ServiceStatusType.WIFI);
        } else {
            showServiceStatusNotification(context, ServiceStatusType.WIFI);
        }

        boolean isLocationServicesOn = LocationUtils.isLocationEnabled(context);
        if (isLocationServicesOn) {
            cancelServiceStatusNotification(context, ServiceStatusType.LOCATION_SERVICES);
        } else {
            showServiceStatusNotification(context, ServiceStatusType.LOCATION_SERVICES);
        }
    }

    public final void registerLocationReceivers() {
        timber.log.Timber.i("registerLocationReceivers");
        IntentFilter networkIntentFilter = new IntentFilter();
        networkIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // From Android 13 a receiver flag must be given; here the receiver is registered as not
        // exported, so other apps cannot send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(networkStateReceiver, networkIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            //noinspection UnspecifiedRegisterReceiverFlag
            context.registerReceiver(networkStateReceiver, networkIntentFilter);
        }
        // The location availability receiver has its own guard, so this step does nothing if that
        // receiver is already registered.
        registerLocationAvailabilityReceiver();
    }

    /**
     * Takes back what registerLocationReceivers registered: the network-state receiver (a receiver
     * that is not registered is skipped) and the location availability receiver.
     */
    public final void unregisterLocationReceivers() {
        timber.log.Timber.i("unregisterLocationReceivers");
        try {
            context.unregisterReceiver(networkStateReceiver);
        } catch (IllegalArgumentException notRegistered) {
            timber.log.Timber.d("unregisterLocationReceivers: network state receiver not registered");
        }
        // getAndSet clears the flag in the same step, so only one caller unregisters, and a later
        // register call can add the receiver again.
        if (locationReceiverRegistered.getAndSet(false)) {
            context.unregisterReceiver(locationAvailabilityReceiver);
        }
    }

    public final void registerLocationAvailabilityReceiver() {
        // getAndSet(true) both tests and claims the flag, so of two concurrent callers only the
        // first registers.
        if (locationReceiverRegistered.getAndSet(true)) {
            return;
        }
        IntentFilter networkIntentFilter = new IntentFilter();
        // Listens for location provider changes, such as location being switched on or off.
        networkIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(locationAvailabilityReceiver, networkIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            //noinspection UnspecifiedRegisterReceiverFlag
            context.registerReceiver(locationAvailabilityReceiver, networkIntentFilter);
        }
        locationReceiverRegistered.set(true);
        timber.log.Timber.i("registerLocationAvailabilityReceiver");
    }

    public final void registerVpnReceivers() {
        // Returns at once when the callback is already registered or another call has just claimed
        // it.
        if (vpnRegistered.getAndSet(true)) {
            return;
        }
        timber.log.Timber.i("registerVpnReceivers");
        ConnectivityManager connectivityManager = CheckUtils.getConnectivityManager(context);
        if (connectivityManager == null) {
            timber.log.Timber.d("registerVpnReceivers: connectivityManager null");
            // The flag is reset so that a later call can try again.
            vpnRegistered.set(false);
            return;
        }
        // Any earlier registration of the same callback is removed first; if there is none, the
        // error is caught and only logged.
        unregisterConnectivityListener(vpnNetworkCallback);
        // The callback is told about networks that offer internet access.
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
        connectivityManager.registerNetworkCallback(request, vpnNetworkCallback);
        timber.log.Timber.d("registerVpnReceivers: success");
        vpnRegistered.set(true);
    }

    /**
     * Unregisters any network callback. A callback that is not registered, or a missing
     * connectivity manager, is logged and ignored rather than thrown.
     */
    public final void unregisterConnectivityListener(ConnectivityManager.NetworkCallback networkCallback) {
        ConnectivityManager connectivityManager = CheckUtils.getConnectivityManager(context);
        if (connectivityManager == null) {
            timber.log.Timber.d("unregisterConnectivityListener: connectivityManager null");
            return;
        }
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            timber.log.Timber.d("unregisterConnectivityListener: success");
        } catch (IllegalArgumentException iae) {
            timber.log.Timber.d("unregisterConnectivityListener: not registered");
        }
    }

    public final void unregisterVpnReceivers() {
        // Proceeds only when the flag was set, and clears it in the same step, so a repeated call
        // does nothing.
        if (!vpnRegistered.getAndSet(false)) {
            return;
        }
        timber.log.Timber.i("unregisterVpnReceivers");
        vpnRegistered.set(false);
        unregisterConnectivityListener(vpnNetworkCallback);
    }
}
