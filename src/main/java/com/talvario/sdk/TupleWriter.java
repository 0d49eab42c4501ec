/*
 * Serializes telemetry objects to JSON with Gson and hands them to the filter engine from Fe,
 * either as single named values or as entries appended to named lists. Nearly every writer goes
 * through push or pushSingle into writeTuple. While Fe.getMaybeNull returns null, writeTuple holds
 * tuples in a shared static list, and it flushes that list in order ahead of the next tuple
 * written once an engine exists. Many writers drop null input and check AppConfiguration logging
 * flags before pushing. Config blocks and locations skip the buffer and go straight to the engine.
 * Battery readings are compared with the last pushed one, kept in static state that
 * resetBatteryTuple clears.
 */
package com.talvario.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talvario.FilterEngine.FilterEngineIF;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.internal.types.FilterEngineException;
import com.talvario.sdk.internal.types.MemoryUsage;
import com.talvario.sdk.internal.types.NetworkEnvironment;
import com.talvario.sdk.internal.types.WiFiScanList;
import com.talvario.sdk.tuple.BatteryTuple;
import com.talvario.sdk.tuple.DeviceEventTuple;
import com.talvario.sdk.tuple.DockedStateTuple;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.NetworkActivityTuple;
import com.talvario.sdk.tuple.RawModeTuple;
import com.talvario.sdk.tuple.ServiceStateTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.tuple.UITuple;
import com.talvario.sdk.tuple.WiFiInfoTuple;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class TupleWriter {

    // a tuple waiting to be pushed once the filter engine is available
    public static class PendingTuple {
        /**
         * When true the tuple is sent with pushJSON, otherwise with pushJSONListEntry.
         */
        final boolean single;
        final String name;
        /**
         * Gson output captured when the tuple is written, so a buffered tuple holds the object's
         * state at that moment, not at flush time.
         */
        final String json;

        public PendingTuple(boolean single, String name, String json) {
            this.single = single;
            this.name = name;
            this.json = json;
        }
    }

    /**
     * Shared by all callers and compared with equals in writeBatteryTuple; only tuples that were
     * actually pushed are stored here.
     */
    private static BatteryTuple lastBatteryTuple = null;

    public TupleWriter() {
    }

    /**
     * After this call the next battery tuple is pushed even if it equals the one pushed before.
     */
    public static void resetBatteryTuple() {
        lastBatteryTuple = null;
    }

    /**
     * Does not use the early-tuple buffer: Fe.get(context) is called directly. Any failure is
     * logged and rethrown as FilterEngineException, so writeStartStopTuple stops before pushing
     * its own tuple.
     */
    public static void writeConfigBlock(Context context) {
        ConfigTuple configTuple = buildConfigTuple(context);
        String json = GsonHelper.getGson().toJson(configTuple, new TypeToken<ConfigTuple>() {
        }.getType());
        CLog.v("TupleWriter", json);
        try {
            Fe.get(context).pushJSON("config_block", json);
        } catch (Exception e) {
            CLog.e("TupleWriter", "exception thrown when trying to log config block to filterengine: " + e.getMessage(), e);
            throw new FilterEngineException(e);
        }
    }

    public static void writeFraudTuple(DeviceEventTuple fraudTuple) {
        CLog.v("TupleWriter", "writing fraud tuple " + fraudTuple);
        // The log line above runs first, so a null tuple is still logged before being dropped.
        if (null == fraudTuple) {
            return;
        }

        push("fraud", fraudTuple, new TypeToken<DeviceEventTuple>() {
        }.getType());
    }

    public static void writeUITuple(UITuple uITuple) {
        CLog.v("TupleWriter", "writing ui tuple " + uITuple);
        if (null == uITuple) {
            return;
        }

        push("ui", uITuple, new TypeToken<UITuple>() {
        }.getType());
    }

    public static void writeDockedStateTuple(DockedStateTuple dockedStateTuple) {
        CLog.v("TupleWriter", "writing dockedstate tuple " + dockedStateTuple);
        if (null == dockedStateTuple) {
            return;
        }

        push("docked_state", dockedStateTuple, new TypeToken<DockedStateTuple>() {
        }.getType());
    }

    public static void writeBatteryTuple(BatteryTuple batteryTuple) {
        if (null == batteryTuple) {
            return;
        }

        // A tuple equal to the last pushed one is skipped. Two identical readings in a row yield
        // one battery entry, but a reading that returns to an earlier value after a different one
        // is written again.
        if (lastBatteryTuple != null && lastBatteryTuple.equals(batteryTuple)) {
            CLog.d("TupleWriter", "skipping duplicate battery tuple " + batteryTuple);
            return;
        }

        CLog.d("TupleWriter", "writing battery tuple " + batteryTuple);

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            push("battery", batteryTuple, new TypeToken<BatteryTuple>() {
            }.getType());
            // The last tuple is recorded only when it is pushed, so a reading seen while logging
            // is off is still written once logging turns on.
            lastBatteryTuple = batteryTuple;
        }
    }

    public static void writeUserActivity(UserActivity userActivity) {
        CLog.v("TupleWriter", "writing user activity tuple " + userActivity);
        if (null == userActivity) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            push("user_activity", userActivity, new TypeToken<UserActivity>() {
            }.getType());
        }
    }

    public static void writeUserActivityTransition(UserActivityTransition userActivityTransition) {
        CLog.v("TupleWriter", "writing user activity transition tuple " + userActivityTransition);
        if (null == userActivityTransition) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            push("user_activity_transition", userActivityTransition, new TypeToken<UserActivityTransition>() {
            }.getType());
        }
    }

    public static void writeNetworkActivityTuple(NetworkActivityTuple networkActivityTuple) {
        CLog.v("TupleWriter", "writing network activity tuple " + networkActivityTuple);
        if (null == networkActivityTuple) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            push("network_activity", networkActivityTuple, new TypeToken<NetworkActivityTuple>() {
            }.getType());
        }
    }

    public static void writeWiFiScanList(WiFiScanList wiFiScanList) {
        CLog.v("TupleWriter", "writing wifiscan tuple " + wiFiScanList);
        if (null == wiFiScanList) {
            return;
        }

        // Scan lists need both the general telematics flag and the WiFi flag; either one off drops
        // the list.
        if (AppConfiguration.isPhoneTelematicsLoggingEnabled() && AppConfiguration.isWiFiLoggingEnabled()) {
            push("wifiscan", wiFiScanList, new TypeToken<WiFiScanList>() {
            }.getType());
        }
    }

    public static void writeWiFiInfoTuple(WiFiInfoTuple wiFiInfoTuple) {
        CLog.v("TupleWriter", "writing wifiinfo tuple " + wiFiInfoTuple);
        if (null == wiFiInfoTuple) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled() && AppConfiguration.isWiFiLoggingEnabled()) {
            push("wifiInfo", wiFiInfoTuple, new TypeToken<WiFiInfoTuple>() {
            }.getType());
        }
    }

    public static void writeNetworkEnvironment(NetworkEnvironment networkEnvironment) {
        CLog.v("TupleWriter", "writing NetworkEnvironment tuple " + networkEnvironment);
        if (null == networkEnvironment) {
            return;
        }

        push("net_env", networkEnvironment, new TypeToken<NetworkEnvironment>() {
        }.getType());
    }

    /**
     * No null check and no logging flag: memory usage is always sent, as a single value rather
     * than a list entry.
     */
    public static void writeMemoryUsage(@NonNull MemoryUsage memoryUsage) {
        CLog.v("TupleWriter", "writing MemoryUsage tuple " + memoryUsage);
        pushSingle("memory", memoryUsage, new TypeToken<MemoryUsage>() {
        }.getType());
    }

    public static void writeStartStopTuple(Context context, StartStopTuple entry) {
        CLog.v("TupleWriter", "writing start_stop tuple " + entry);
        if (null == entry) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            // A HIGH start writes the config block and a "start" WiFi state. Any other level
            // writes only a "stop" WiFi state. Either way these tuples reach the engine before the
            // start_stop tuple below.
            if (entry.level == RecordingLevel.HIGH) {
                writeConfigBlock(context);
                logWiFiState(context, "start");
            } else {
                logWiFiState(context, "stop");
            }

            pushSingle("start_stop", entry, new TypeToken<StartStopTuple>() {
            }.getType());
        }
    }

    public static void writeRawModeTuple(RawModeTuple entry) {
        CLog.v("TupleWriter", "writing raw_mode_calculation tuple " + entry);
        if (null == entry) {
            return;
        }

        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            push("raw_mode_calculation", entry, new TypeToken<RawModeTuple>() {
            }.getType());
        }
    }

    /**
     * Always ends with a WiFiInfoTuple for the given event label. A scan list is added only when
     * ACCESS_WIFI_STATE is granted, minimal location permission is present and the configured
     * access-point limit is positive.
     */
    public static void logWiFiState(Context context, String event) {
        ConnectionManager cm = ConnectionManager.get(context);
        boolean wifiConnected = cm.isWiFiConnected();
        Boolean enabled;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            enabled = wifiManager.isWifiEnabled();
            if (PermissionUtils.hasMinimalNetLocPermission(context)) {
                int maxLoggerApNum = Sp.getPreferenceAsPositiveInteger(Sp.get(), 5,
                        "wifi_max_logger_ap_num", "5");
                if (maxLoggerApNum > 0) {
                    WiFiScanList wiFiScanList = new WiFiScanList(wifiManager.getScanResults(), wifiManager.getConnectionInfo(), maxLoggerApNum);
                    writeWiFiScanList(wiFiScanList);
                }
            }
        } else {
            // Null records that the enabled state could not be read without ACCESS_WIFI_STATE, as
            // distinct from false.
            enabled = null;
        }
        // Written even without permissions, so start and stop events always leave a WiFi info
        // tuple whenever both logging flags allow it.
        WiFiInfoTuple wiFiInfoTuple = new WiFiInfoTuple(event, wifiConnected, enabled);
        writeWiFiInfoTuple(wiFiInfoTuple);
    }

    private static ConfigTuple buildConfigTuple(Context context) {
        return new ConfigTuple(context, Sp.get(context),
                Sp.getPersisted(context), new CmsProvider(context));
    }

    /**
     * Any exception from the engine is logged and rethrown as FilterEngineException, so the caller
     * sees the failure.
     */
    private static void pushEntry(@NonNull FilterEngineIF fe, @NonNull PendingTuple pendingTuple) {
        try {
            if (pendingTuple.single) {
                fe.pushJSON(pendingTuple.name, pendingTuple.json);
            } else {
                fe.pushJSONListEntry(pendingTuple.name, pendingTuple.json);
            }
        } catch (Exception e) {
            CLog.e("TupleWriter", "exception thrown when trying to push tuple with name: " + pendingTuple.name + " exception: " + e.getMessage());
            throw new FilterEngineException(e);
        }
    }

    /**
     * Tuples written before an engine existed, oldest first. The list is its own lock for every
     * add, flush and removal.
     */
    private static final List<PendingTuple> earlyTuples = new ArrayList<>();

    /**
     * Serializes before checking for an engine, so a buffered tuple and a directly pushed one are
     * produced the same way.
     */
    private static <T> void writeTuple(boolean isSingle, String name, T entry, Type type) {
        // intercept messages before we have a fe up and running.
        String json = GsonHelper.getGson().toJson(entry, type);

        FilterEngineIF fe = Fe.getMaybeNull();
        PendingTuple pendingTuple = new PendingTuple(isSingle, name, json);
        if (fe != null) {
            // if FilterEngine is up and running we can directly push the entry.
            int earlyTuplesSize = 0;

            // Buffered tuples are flushed before the current one, under the same lock that guards
            // adding them, so the engine receives tuples in the order they were written. A push
            // that throws leaves only the tuples not yet pushed in the list, and those are pushed
            // on the next write.
            synchronized (earlyTuples) {
                if (!earlyTuples.isEmpty()) {
                    // Captured before the loop only for the log line. If a push throws, the
                    // exception escapes and that log line is not reached.
                    earlyTuplesSize = earlyTuples.size();
                    for (Iterator<PendingTuple> it = earlyTuples.iterator(); it.hasNext(); ) {
                        pushEntry(fe, it.next());
                        it.remove();
                    }
                }
            }

            if (earlyTuplesSize > 0) {
                CLog.i("TupleWriter", "Wrote " + earlyTuplesSize + " early tuples");
            }

            // Pushed after the lock is released. If a flushed tuple threw above, execution never
            // gets here, and this tuple is neither pushed nor buffered.
            pushEntry(fe, pendingTuple);
        } else {
            //save the entry for later
            synchronized (earlyTuples) {
                earlyTuples.add(pendingTuple);
            }
            CLog.d("TupleWriter", "Saving early tuple " + name);
        }
    }

    /**
     * Appends to the named list, unlike pushSingle.
     */
    public static <T> void push(String name, T entry, Type type) {
        writeTuple(false, name, entry, type);
    }

    /**
     * Pushes a new Tuple with supplied name and data. This is not added to a list,
     * not continued from previous definitions.
     *
     * @param name The name of the tuple.
     * @param data The data of the tuple.
     * @param type The data type
     * @param <T>  Type of data.
     */
    public static <T> void pushSingle(String name, T data, Type type) {
        writeTuple(true, name, data, type);
    }

    /**
     * Locations are never buffered: with no engine or a null location the record is dropped.
     * Engine exceptions are logged and swallowed here, unlike pushEntry, which rethrows them.
     */
    public static void writeLocation(Location location) {
        if (AppConfiguration.isPhoneTelematicsLoggingEnabled()) {
            FilterEngineIF fe = Fe.getMaybeNull();
            if (fe == null || location == null) {
                CLog.i("TupleWriter", "Dropping Location record");
            } else {
                try {
                    fe.pushLocationAsJSON(GsonHelper.getGson().toJson(location), location.gps);
                } catch (Exception e) {
                    CLog.e("TupleWriter", "Error recording location=" + location, e);
                }
            }
        }
    }

    public static void writeServiceStateTuple(ServiceStateTuple serviceState) {

        CLog.v("TupleWriter", "writing ServiceState tuple " + serviceState);
        // No logging flag is checked, so service state is sent whenever the tuple is non-null.
        if (null == serviceState)
            return;
        push("service_state", serviceState,
                new TypeToken<ServiceStateTuple>() {}.getType());

    }
}
