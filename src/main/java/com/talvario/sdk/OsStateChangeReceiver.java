/*
 * Reacts to system broadcasts about boot, charger, battery level and Bluetooth audio connections
 * by resetting battery data, waking the stillness detector, poking trip detection and restarting
 * Bluetooth scanning with a reason for each event. Nothing runs until the SDK is initialized, and
 * a null context, intent or action is ignored. Bluetooth headset and A2DP state changes are also
 * forwarded, with the device, to BtAutoManager when they report a connect or disconnect.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talvario.sdk.internal.types.BtScanRestart;

public class OsStateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked first so a broadcast arriving before initialization never touches the SDK
        // singletons.
        if (!Sdk.isInitialized()) {
            Log.w("OsStateChangeReceiver", "SDK is not initialized");
            return;
        }
        if (intent == null || context == null || intent.getAction() == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        String action = intent.getAction();
        CLog.v("OsStateChangeReceiver", "onReceive " + action);
        switch (action) {
            case "android.intent.action.BOOT_COMPLETED":
                BatteryMonitor.get(appContext).discardBatteryPoint();
                break;
            case Intent.ACTION_POWER_CONNECTED:
            case Intent.ACTION_POWER_DISCONNECTED:
                StillnessDetector.get(appContext).setNotStill(StillnessDetector.Trigger.POWER);
                BgTripReceiver.poke("OsStateChangeReceiver", appContext);
                // kick off any scan functionality
                boolean charging = Intent.ACTION_POWER_CONNECTED.equals(action);
                BtScanBootstraper.get(appContext).restartScan(charging ? BtScanRestart.POWER_CONNECTED : BtScanRestart.POWER_DISCONNECTED);
                if (!charging) {
                    BatteryMonitor.get(appContext).discardBatteryPoint();
                }
                break;
            case Intent.ACTION_BATTERY_LOW:
                // Battery low and okay are mirror cases: each sets the low flag, then calls
                // updateBatteryOk(true), then restarts the scan with the matching reason.
                BatteryMonitor.get(appContext).setPhoneBatteryLow(true);
                BatteryMonitor.get(appContext).updateBatteryOk(true);
                BtScanBootstraper.get(appContext).restartScan(BtScanRestart.BATTERY_LOW);
                break;
            case Intent.ACTION_BATTERY_OKAY:
                BatteryMonitor.get(appContext).setPhoneBatteryLow(false);
                BatteryMonitor.get(appContext).updateBatteryOk(true);
                BtScanBootstraper.get(appContext).restartScan(BtScanRestart.BATTERY_OK);
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                // Headset and A2DP changes share one path; the action string tells them apart only
                // for the scan-restart reason.
                ServiceManager.getInstance(appContext).unblockStartForegroundService(action);
                CLog.v("OsStateChangeReceiver", "Received " + action);
                // Builds a new DefaultCoreEnv and TagEnvironment for each broadcast, and reuses
                // the same pair for BtScanBootstraper and BtAutoManager.
                DefaultCoreEnv coreEnv = new DefaultCoreEnv(appContext);
                TagEnvironment tagEnvironment = new TagEnvironment(appContext);
                BtScanBootstraper btsb = BtScanBootstraper.get(coreEnv, tagEnvironment);
                boolean isHeadSet = BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action);
                btsb.restartScan(isHeadSet ?  BtScanRestart.BLUETOOTH_HEADSET : BtScanRestart.BLUETOOTH_A2DP);
                StillnessDetector.get(appContext).setNotStill(StillnessDetector.Trigger.BT_AUTO);
                // Any exception while reading the extras is logged and swallowed so the receiver
                // returns normally.
                try {
                    // EXTRA_STATE defaults to -1 when missing, which matches neither state, so
                    // intermediate states such as connecting are skipped.
                    int extraVal = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    boolean isConnectedDisconnectEvent = extraVal == BluetoothProfile.STATE_CONNECTED  || extraVal == BluetoothProfile.STATE_DISCONNECTED;
                    if (isConnectedDisconnectEvent) {
                        BluetoothDevice device =
                                intent.getExtras().getParcelable(BluetoothDevice.EXTRA_DEVICE);
                        // A missing device is logged with the state rather than forwarded.
                        if (device != null) {
                            boolean isConnect = extraVal == BluetoothProfile.STATE_CONNECTED;
                            String connectStatus = isConnect ? "connected" : "disconnected";
                            CLog.d("OsStateChangeReceiver", "Bt device " + connectStatus);
                            BtAutoManager.getInstance(coreEnv, tagEnvironment).onConnectionStateChanged(extraVal, device);
                        } else {
                            CLog.w("OsStateChangeReceiver", action +  " null device state=" + extraVal);
                        }
                    }
                } catch (Exception e) {
                    CLog.e("OsStateChangeReceiver", action, e);
                }
                break;
            default:
                CLog.d("OsStateChangeReceiver", "Unexpected action=" + action);
                break;
        }
    }
}
