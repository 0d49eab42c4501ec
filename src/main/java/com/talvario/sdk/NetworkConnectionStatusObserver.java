/*
 * Tracks whether Wi-Fi and cellular data are enabled and connected, and publishes each change
 * through two RxJava BehaviorSubjects. On the first status read or subscription, initialize takes
 * a snapshot of both. It then registers network callbacks for internet-capable Wi-Fi and cellular
 * networks, plus a broadcast receiver for Wi-Fi and connectivity intents, and each of these
 * re-runs the matching update method. Each update builds a status object and emits it only when it
 * differs from the subject's current value, so subscribers see changes rather than repeats.
 * Subscribers are called on the Android main thread.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talvario.sdk.types.CellularConnectionStatus;
import com.talvario.sdk.types.WiFiConnectionStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observer;

/**
 * The NetworkConnectionStatusObserver emits wifi and cellular connectivity status as RxJava
 * Observable.
 */
public class NetworkConnectionStatusObserver {
    private static final String TAG = "NetObs";

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final Context context;

    /**
     * The shared instance created by get; the public constructor can still create separate
     * observers.
     */
    private static NetworkConnectionStatusObserver instance = null;

    /** wifiSubject emits a record each time wifi connect state changes */
    private final BehaviorSubject wifiSubject = BehaviorSubject.create();

    /** cellularSubject emits a record each time cellular connect state changes */
    private final BehaviorSubject cellularSubject = BehaviorSubject.create();

    /**
     * true if we've completed initialization.
     */
    private boolean initialized = false;

    /**
     * Takes its managers as arguments, so get supplies the system services while other callers can
     * pass their own.
     */
    public NetworkConnectionStatusObserver(Context context, WifiManager wifiManager,
                                           ConnectivityManager connectivityManager) {
        super();

        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }


    /**
     * Builds the shared instance from the application context. The Wi-Fi manager comes from the
     * application context and the connectivity manager from the given context.
     */
    public static synchronized NetworkConnectionStatusObserver get(Context context) {
        if (instance == null) {
            instance = new NetworkConnectionStatusObserver(context.getApplicationContext(),
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
        return instance;
    }

    /**
     * Initializes on first use.
     */
    private void ensureInitialized() {
        // Called only from the synchronized getters and subscribe methods, so two threads cannot
        // both run initialize. refresh does not pass through here.
        if (initialized) {
            return;
        }
        initialize();
    }

    /**
     * Initialize the subscription.
     */
    private void initialize() {
        // Reading both statuses before registering anything gives each subject a value, so the
        // @NonNull getters have one to return right after initialization.
        updateWifiStatus();
        updateCellularStatus();

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        //set the transport type to WIFI
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        // The Wi-Fi callbacks cover capability changes and loss of an internet-capable Wi-Fi
        // network; both just re-read the full Wi-Fi status.
        connectivityManager.registerNetworkCallback(builder.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                wifiStatusChanged(NetworkConnectionStatusObserver.this);
            }

            /**
             * Called when the framework has a hard loss of the network or when an
             * established connection beetween the SDK and a particular network has failed
             **/
            @Override
            public void onLost(Network network) {
                wifiStatusChanged(NetworkConnectionStatusObserver.this);
            }
        });

        // and cellular
        builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

        connectivityManager.registerNetworkCallback(builder.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                cellularStatusChanged(NetworkConnectionStatusObserver.this);
            }

            /**
             * Called when the framework has a hard loss of the network or when an
             * established connection between the SDK and a particular network has failed
             **/
            @Override
            public void onLost(Network network) {
                cellularStatusChanged(NetworkConnectionStatusObserver.this);
            }
        });

        // This receiver triggers only Wi-Fi updates, even for the general connectivity action.
        // Cellular status is updated by the cellular callback and by refresh.
        IntentFilter intents = new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intents.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intents.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CLog.v(TAG, "Received intent " + intent.getAction());
                wifiStatusChanged(NetworkConnectionStatusObserver.this);
            }
        };

        context.registerReceiver(br, intents);

        // Set last, so an exception during registration leaves the flag false and the next getter
        // runs initialize again.
        initialized = true;

        CLog.v(TAG, "initialize complete");
    }

    private synchronized void updateCellularStatus() {
        boolean cellularConnected;
        boolean cellularEnabled;
        // Used if reading fails: neither enabled nor connected. It is then compared and emitted
        // like any other status.
        CellularConnectionStatus event = new CellularConnectionStatus(false, false);
        try {
            // Cellular counts as connected when any network has both cellular transport and
            // internet capability; the loop stops at the first match.
            Network[] netArray = connectivityManager.getAllNetworks();
            cellularConnected = false;
            if (netArray.length > 0) {
                for (Network net : netArray) {
                    NetworkCapabilities c = connectivityManager.getNetworkCapabilities(net);
                    if (c != null && c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                            c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        cellularConnected = true;
                        break;
                    }
                }
            }

            // Enabled is read from the global mobile_data setting, with 1 as the default, so a
            // missing setting reads as enabled.
            cellularEnabled = Settings.Global.getInt(context.getContentResolver(),
                    "mobile_data", 1) == 1;

            event = new CellularConnectionStatus(cellularEnabled, cellularConnected);
            CLog.v(TAG, "onNextCellular read " + event);
        } catch (Exception e) {
            CLog.w(TAG, "onNextCellular " + e);
        }

        // BehaviorSubject.getValue is null before the first emission, so the first status is
        // always emitted; after that, equal statuses are dropped.
        if (!event.equals(cellularSubject.getValue())) {
            CLog.v(TAG, "onNextCellular changed " + event);
            cellularSubject.onNext(event);
        } else {
            CLog.v(TAG, "onNextCellular: ignoring dup " + event);
        }
    }

    private synchronized void updateWifiStatus() {
        int wifiState = this.wifiManager.getWifiState();
        boolean wifiEnabled = false;
        boolean wifiEnabledConnected = false;
        // ENABLING counts as enabled, so the flag turns on before the radio is fully up. Every
        // other state, including unknown, counts as disabled.
        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLED:
            case WifiManager.WIFI_STATE_ENABLING:
                wifiEnabled = true;
                break;
            default:
                break;
        }

        // Fallback without SSID or BSSID. It stays in use when getConnectionInfo returns null or
        // an exception is thrown, and connected is then reported as false even if a Wi-Fi network
        // was found.
        WiFiConnectionStatus wifiInfo = new WiFiConnectionStatus(wifiEnabled, null, null, false);

        try {
            Network[] netArray = connectivityManager.getAllNetworks();
            if (netArray.length > 0) {
                for (Network net : netArray) {
                    NetworkCapabilities c = connectivityManager.getNetworkCapabilities(net);
                    if (c != null && c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                            c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        wifiEnabledConnected = true;
                        break;
                    }
                }
            }

            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                wifiInfo = new WiFiConnectionStatus(wifiEnabled, info.getSSID(), info.getBSSID(), wifiEnabledConnected);
            }
        } catch (Exception e) {
            CLog.w(TAG, "onNextWiFi " + e);
        }

        if (!wifiInfo.equals(wifiSubject.getValue())) {
            CLog.v(TAG, "onNextWiFi " + wifiInfo + " state=" + wifiState);
            wifiSubject.onNext(wifiInfo);
        } else {
            CLog.v(TAG, "onNextWifi: ignoring dup " + wifiInfo + " state=" + wifiState);
        }
    }

    /**
     * Static entry points used by the callbacks and the receiver; each delegates to the
     * synchronized update on the given observer.
     */
    public static void wifiStatusChanged(NetworkConnectionStatusObserver m) {
    	m.updateWifiStatus();
    }

    public static void cellularStatusChanged(NetworkConnectionStatusObserver m) {
    	m.updateCellularStatus();
    }

    @NonNull
    public synchronized CellularConnectionStatus getCellularStatus() {
        ensureInitialized();
        return (CellularConnectionStatus) cellularSubject.getValue();
    }

    @NonNull
    public synchronized WiFiConnectionStatus getWiFiStatus() {
        ensureInitialized();
        return (WiFiConnectionStatus) wifiSubject.getValue();
    }

    /**
     * Re-reads both statuses on demand without initializing; subscribers are notified only if a
     * value changed.
     */
    public void refresh() {
        updateWifiStatus();
        updateCellularStatus();
    }

    /**
     * A BehaviorSubject replays its latest value, so a new observer at once receives the current
     * status and then every later change, all on the main thread.
     */
    public synchronized void subscribeToCellularChanges(@NonNull Observer observer) {
        ensureInitialized();
    	cellularSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public synchronized void subscribeToWiFiChanges(@NonNull Observer observer) {
        ensureInitialized();
    	wifiSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
