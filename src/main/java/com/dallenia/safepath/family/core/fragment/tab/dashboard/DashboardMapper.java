/*
 * RxJava Function and BiFunction whose action number picks the mapping; the static instances are
 * the shared entry points used by the dashboard chains. As a Function, action 0 turns an error
 * into an empty list, actions 1 and 3 index parental control categories by id, and action 2 copies
 * a list. As a BiFunction, action 0 pairs a profile id with a device udid, and every other action
 * pairs a list with a map.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class DashboardMapper implements Function, BiFunction {

    /**
     * Used with onErrorResumeNext in DashboardChain, where only the one-argument apply runs.
     */
    public static final DashboardMapper PROFILE_DEVICE_PAIR = new DashboardMapper(0);
    public static final DashboardMapper CATEGORY_MAP = new DashboardMapper(1);
    public static final DashboardMapper LIST_COPY = new DashboardMapper(2);
    public static final DashboardMapper CATEGORY_MAP_ALT = new DashboardMapper(3);
    /**
     * Behaves the same as PROFILE_DEVICE_PAIR; when used as a BiFunction, action 0 pairs a profile
     * id with a device udid.
     */
    public static final DashboardMapper PROFILE_DEVICE_PAIR_ALT = new DashboardMapper(0);
    public static final DashboardMapper CATEGORY_MAP_ALT2 = new DashboardMapper(1);

    public final int action;

    public DashboardMapper(int action) {
        this.action = action;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.action) {
            case 0: {
                // Errors fall back to an empty list
                Throwable throwable = (Throwable) obj;
                Timber.Forest.e(throwable);
                // The error is logged before recovery, so the failure stays visible while the
                // stream continues with no items.
                return Single.just(EmptyList.INSTANCE);
            }
            case 1:
                return categoriesById((List) obj);
            case 2: {
                List list = (List) obj;
                // Returns a new list, so later changes to the input do not reach subscribers.
                return kotlin.collections.CollectionsKt.toList((Iterable) list);
            }
            default:
                return categoriesById((List) obj);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.action) {
            case 0: {
                Profile profile = (Profile) obj;
                Device device = (Device) obj2;
                // Pair of the profile's id and the device's udid.
                return new Pair(profile.getId(), device.getUdid());
            }
            default: {
                List list = (List) obj;
                Map map = (Map) obj2;
                return new Pair(list, map);
            }
        }
    }

    /**
     * Builds an insertion-ordered map from category id to category; a later category with a
     * repeated id replaces the earlier value but keeps its position. Both branches behave the same
     * way.
     */
    public Map categoriesById(List list) {
        int minCapacity = 16;
        switch (this.action) {
            case 1: {
                Iterable iterable = (Iterable) list;
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Example: for a list of two, the computed capacity is small, so the 16 floor
                // applies.
                Map linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : minCapacity);
                for (Object obj : iterable) {
                    linkedHashMap.put(((ParentalControlCategory) obj).getId(), obj);
                }
                return linkedHashMap;
            }
            default: {
                Iterable iterable = (Iterable) list;
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Map linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : minCapacity);
                for (Object obj : iterable) {
                    linkedHashMap.put(((ParentalControlCategory) obj).getId(), obj);
                }
                return linkedHashMap;
            }
        }
    }
}
