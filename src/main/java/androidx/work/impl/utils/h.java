package androidx.work.impl.utils;

import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository;
import com.dallenia.safepath.family.core.data.repository.SubscriptionRepository;
import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.core.geofence.GeofenceWorker;
import com.dallenia.safepath.family.core.workers.BatteryState2;
import com.dallenia.safepath.family.core.workers.BatteryStateTelemetry;
import com.dallenia.safepath.family.core.workers.NetworkStatusTelemetry;
import com.dallenia.safepath.family.core.workers.RemoteLoggingKeyUpdateWorker;
import com.dallenia.safepath.family.core.workers.VpnStatusTelemetry;
import com.dallenia.safepath.family.core.workers.WorkIntervalUpdater;
import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.ListenableWorker;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The app's small Callables, picked by kind: 7, 9, 10 and 11 read what a repository keeps in its
 * preferences (the account, the devices by udid, the geofences by id, the in-app subscription waiting to be
 * sent); 16 reads the kept safe-day logs that the local user-info server hands out; 19 is
 * GeofenceWorker's work (the geofences registered again), 20 DataWorker's (this phone's data sent), 22
 * RegisterWorker's (this phone's device confirmed with its present data) and 23 is
 * RemoteLoggingKeyUpdateWorker's (the battery, network and VPN keys of the remote logger, and the
 * worker's interval fitted to the battery).
 */
public final class h implements Callable {
    public static final Type DEVICES_BY_UDID = new TypeToken<Map<String, Device>>() {
    }.getType();

    public final Object owner;
    public final int kind;

    public h(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The battery's charge state and level (in percent) from the sticky battery broadcast. */
    static BatteryState2 readBatteryState(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return new BatteryState2(BatteryManager.BATTERY_STATUS_UNKNOWN, -1f);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        float percentage = level >= 0 && scale > 0 ? level * 100f / scale : -1f;
        return new BatteryState2(battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN), percentage);
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 9: {
                // No stored list reads as no devices, so the repository's streams still emit.
                DeviceRepository repository = (DeviceRepository) owner;
                String json = repository.preferences.getString("prefs_devices", null);
                Map devices = json == null ? null : (Map) repository.gson.fromJson(json, DEVICES_BY_UDID);
                return devices == null ? new LinkedHashMap() : devices;
            }
            case 7: {
                // The stored account (CallableDispatcher kind 5 writes it); none stored completes the Maybe empty.
                com.dallenia.safepath.family.core.data.repository.AccountRepository2 repository =
                        (com.dallenia.safepath.family.core.data.repository.AccountRepository2) owner;
                String json = repository.preferences.getString(com.airbnb.lottie.CallableDispatcher.ACCOUNT_KEY, null);
                return json == null ? null : repository.gson.fromJson(json, com.dallenia.safepath.family.core.data.model.core.account.Account.class);
            }
            case 10: {
                GeofenceRepository repository = (GeofenceRepository) owner;
                String json = repository.preferences.getString("prefs_safezones", null);
                Map geofences = json == null ? null : (Map) repository.gson.fromJson(json, GeofenceRepository.geofenceType);
                return geofences == null ? new LinkedHashMap() : geofences;
            }
            case 11: {
                // Null (nothing waiting) completes the Maybe empty.
                SubscriptionRepository repository = (SubscriptionRepository) owner;
                String json = repository.preferences.getString("PREFS_IN_APP_SUBSCRIPTION", null);
                return json == null ? null : repository.gson.fromJson(json, InAppSubscription.class);
            }
            case 16: {
                // The user info that the local server hands out: the kept safe-day logs.
                return ((com.dallenia.safepath.family.core.data.service.PrefsEventBusHolder) owner).getSafeDayZip();
            }
            case 19: {
                GeofenceWorker worker = (GeofenceWorker) owner;
                worker.geofenceRequester.updateGeofences(false);
                return ListenableWorker.Result.success();
            }
            case 20: {
                // DataWorker's work: this phone's present data sent as the device's data.
                com.dallenia.safepath.family.core.workers.DataWorker worker = (com.dallenia.safepath.family.core.workers.DataWorker) owner;
                Throwable error = androidx.work.impl.model.f.u(
                        ((com.dallenia.safepath.family.core.data.service.DeviceServiceImpl) worker.deviceService).sendSmartphoneData());
                if (error != null) {
                    timber.log.Timber.e(error);
                    return ListenableWorker.Result.failure();
                }
                return ListenableWorker.Result.success();
            }
            case 22: {
                // RegisterWorker's work: the account's devices are loaded from the servers (which hold
                // this phone since its sign-in), then this phone's device (its udid the worker's token) takes
                // the name it was started with and is sent with its present data as CONFIRMED; the registered phone's
                // follow-up work then runs (WorkerTask 4), and a failure is posted as the registration's
                // error event and ends the run failed.
                com.dallenia.safepath.family.core.workers.RegisterWorker worker = (com.dallenia.safepath.family.core.workers.RegisterWorker) owner;
                com.dallenia.safepath.family.core.data.service.DeviceServiceImpl deviceService =
                        (com.dallenia.safepath.family.core.data.service.DeviceServiceImpl) worker.dataService;
                // The name the registration was started with (q0.A), else the stored device's.
                String name = worker.getInputData().getString(com.dallenia.safepath.family.core.workers.RegisterWorker.EXTRA_NAME);
                if (name == null || name.isEmpty()) {
                    name = deviceService.getOrCreateCurrentDevice().getName();
                }
                return deviceService.deviceRepository.refresh().andThen(deviceService.watchDevice(worker.registrationToken,
                                new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(name, 18, worker)))
                        .ignoreElement()
                        .toSingle(new com.att.securefamilyplus.helpers.WorkerTask(worker, 4))
                        .onErrorReturn(new com.dallenia.safepath.family.core.location.LocationPermissionCallback(worker, 2))
                        .blockingGet();
            }
            case 23: {
                RemoteLoggingKeyUpdateWorker worker = (RemoteLoggingKeyUpdateWorker) owner;
                BatteryState2 batteryState = readBatteryState(worker.getApplicationContext());
                new BatteryStateTelemetry(worker, batteryState).invoke();
                new NetworkStatusTelemetry(worker).invoke();
                new VpnStatusTelemetry(worker).invoke();
                new WorkIntervalUpdater(worker, batteryState).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // The time zone of the account's parental controls, as last fetched and stored by
                // the parental control repository; none stored yet fails the read.
                com.dallenia.safepath.family.core.data.service.ParentalControlRepository repository =
                        (com.dallenia.safepath.family.core.data.service.ParentalControlRepository) owner;
                String json = repository.mPreferences.getString("PREFS_TIME_ZONE_INFO", null);
                if (json == null || json.isEmpty()) {
                    throw new java.util.NoSuchElementException("No time zone info stored");
                }
                return repository.mGson.fromJson(json,
                        com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo.class);
            }
            case 15:
                // The profile that was just stored, handed on as the result.
                return owner;
            case 17: {
                // Whether the dashboard's network limits apply: the current profile has at least one
                // enabled network limit.
                com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel viewModel =
                        (com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel) owner;
                com.dallenia.safepath.family.shared.data.model.core.profile.Profile profile = viewModel.profileService.getCurrentProfile();
                return profile != null && profile.getData() != null && !profile.getData().noEnabledNetworkLimits();
            }
            case 18:
                // This phone's last known location for the map (null completes the Maybe empty).
                return ((com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel) owner).locationManager.getLastKnownLocation();
            default:
                throw new IllegalArgumentException("h kind " + kind);
        }
    }
}
