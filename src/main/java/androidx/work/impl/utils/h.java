package androidx.work.impl.utils;

import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.GeofenceRepository;
import com.dallenia.safepath.family.core.data.repository.SubscriptionRepository;
import com.dallenia.safepath.family.core.data.model.InAppSubscription;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The app's small Callables, picked by kind: 9, 10 and 11 read what a repository keeps in its
 * preferences (the devices by udid, the geofences by id, the in-app subscription waiting to be
 * sent).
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
            default:
                throw new IllegalArgumentException("h kind " + kind);
        }
    }
}
