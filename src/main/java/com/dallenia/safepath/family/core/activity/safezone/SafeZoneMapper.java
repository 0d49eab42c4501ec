/*
 * Holds the Rx mapping and combining steps for safe zones, profiles and devices. kind chooses the
 * step, and which apply is called gives it a second meaning. The two-argument apply checks a zone
 * list against a limit (kind 0) or joins profiles with devices (any other kind). The one-argument
 * apply filters default devices, extracts a profile id, reads an account's geofence limit, turns
 * an error into a limit of 0, returns an empty list or maps visible profiles by id.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SafeZoneMapper implements BiFunction, Function {
    /**
     * ZONE_COUNT_CHECK and DEFAULT_DEVICE_FILTER both have kind 0, and PROFILE_ID_MAPPER and
     * PROFILE_DEVICES_JOINER both have kind 1. So constants with the same kind behave the same,
     * and the mapping depends only on which apply is called.
     */
    public static final SafeZoneMapper ZONE_COUNT_CHECK = new SafeZoneMapper(0);
    public static final SafeZoneMapper PROFILE_ID_MAPPER = new SafeZoneMapper(1);
    public static final SafeZoneMapper DEFAULT_DEVICE_FILTER = new SafeZoneMapper(0);
    public static final SafeZoneMapper PROFILE_DEVICES_JOINER = new SafeZoneMapper(1);
    public static final SafeZoneMapper MAX_GEOFENCES_MAPPER = new SafeZoneMapper(2);
    public static final SafeZoneMapper ERROR_FALLBACK_MAPPER = new SafeZoneMapper(3);
    public static final SafeZoneMapper VISIBLE_PROFILES_MAPPER = new SafeZoneMapper(4);
    public static final SafeZoneMapper PROFILES_MAPPER = new SafeZoneMapper(5);

    // Selects which mapping this instance performs
    public final int kind;

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                int intValue = ((Number) obj2).intValue();
                NullChecks.checkNotNull(list, "safeZones");
                // True once the count reaches the limit. With a limit of 3, three zones give true
                // and two give false; a limit of 0 gives true even for an empty list.
                return list.size() >= intValue;
            }
            // Every kind from 1 up joins here. The map is keyed by profile id, so a device whose
            // profile id is not in it is dropped.
            default: {
                Map map = (Map) obj;
                List list = (List) obj2;
                NullChecks.checkNotNull(map, "profiles");
                NullChecks.checkNotNull(list, "devices");
                Iterable iterable = (Iterable) list;
                ArrayList matchingDevices = new ArrayList<>();
                for (Object item : iterable) {
                    if (map.containsKey(((Device) item).getProfile())) {
                        matchingDevices.add(item);
                    }
                }
                // For this ArrayList, collectionSizeOrDefault returns its size, so the result is
                // presized to the matched count.
                ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matchingDevices, 10));
                for (Device device : (ArrayList<Device>) matchingDevices) {
                    // Each device becomes its own entry holding a one-device list, so two devices
                    // of one profile give two entries that share that profile. The key was checked
                    // above, so getValue finds it.
                    result.add(new ProfileWithDevices((Profile) kotlin.collections.MapsKt.getValue(map, Long.valueOf(device.getProfile())), java.util.Collections.singletonList(device)));
                }
                return result;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                NullChecks.checkNotNull(list, "it");
                Iterable iterable = (Iterable) list;
                // Keeps the devices whose isDefault is true, in list order; an empty input gives
                // an empty list.
                ArrayList defaultDevices = new ArrayList<>();
                for (Object item : iterable) {
                    if (((Device) item).isDefault()) {
                        defaultDevices.add(item);
                    }
                }
                return defaultDevices;
            }
            case 1: {
                Profile profile = (Profile) obj;
                NullChecks.checkNotNull(profile, "it");
                return profile.getId();
            }
            case 2: {
                Account account = (Account) obj;
                NullChecks.checkNotNull(account, "it");
                // Reads the maximum geofence count from the data of the account's current price
                // plan.
                return account.getPricePlanCurrent().getData().getMaxGeofences();
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNull(throwable, "throwable");
                timber.log.Timber.e(throwable);
                // Returns a Single of 0, not a plain value, so a failed limit lookup can resume as
                // a limit of 0. Combined with the count check above, that makes any zone list
                // reach the limit.
                return io.reactivex.rxjava3.core.Single.just(0);
            }
            case 5: {
                // The family's profiles before any zone is loaded: a zone row needs its geofence,
                // so the profiles alone give no rows (fillList's combined list follows).
                List list = (List) obj;
                NullChecks.checkNotNull(list, "profiles");
                return new ArrayList<com.dallenia.safepath.family.core.data.model.GeofenceWithProfiles>();
            }
            // Kind 4 and any kind not listed land here and map visible profiles by id.
            default: {
                List list = (List) obj;
                NullChecks.checkNotNull(list, "profiles");
                Iterable iterable = (Iterable) list;
                ArrayList visibleProfiles = new ArrayList<>();
                for (Object item : iterable) {
                    if (((Profile) item).getVisible()) {
                        visibleProfiles.add(item);
                    }
                }
                // mapCapacity sizes the map to hold every visible profile without rehashing, and
                // 16 is the floor. For example, 3 profiles give a mapCapacity of 5, which is
                // raised to 16.
                int expectedCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleProfiles, 10));
                int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
                Map map = new LinkedHashMap<>(capacity);
                for (Object item : visibleProfiles) {
                    // LinkedHashMap keeps the list order. A repeated id keeps its first position
                    // but holds the later profile.
                    map.put(((Profile) item).getId(), item);
                }
                return map;
            }
        }
    }

    public SafeZoneMapper(int i) {
        this.kind = i;
    }
}
