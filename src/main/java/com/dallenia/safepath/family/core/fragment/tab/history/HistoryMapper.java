/*
 * Rx callbacks for the history filters, where kind chooses what each instance does. Kind 0 drops
 * Router devices, kind 1 turns devices into HistoryFilterDeviceItem rows wrapped in a Single, and
 * kind 2 keeps visible profiles sorted with a default-locale Collator. apply sends kinds 0 and 2
 * to filterList. accept logs a Throwable through Timber whatever the kind, so any instance can act
 * as an error consumer. The shared static instances hold no state besides kind.
 */
package com.dallenia.safepath.family.core.fragment.tab.history;

import androidx.compose.ui.platform.CollatorComparator;

import com.dallenia.safepath.family.core.adapter.HistoryFilterDeviceItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class HistoryMapper implements Consumer, Function {
    public static final HistoryMapper DEVICE_ITEM_MAPPER;
    public static final HistoryMapper DEVICE_ITEM_MAPPER_ALT;
    public static final HistoryMapper NON_ROUTER_DEVICE_FILTER;
    public static final HistoryMapper NON_ROUTER_DEVICE_FILTER_ALT;
    public static final HistoryMapper PROFILE_LIST_FILTER;
    public final int kind;

    static {
        // Both FILTER constants get kind 0 and both MAPPER constants get kind 1, so each pair
        // behaves the same.
        int filterKind = 0;
        NON_ROUTER_DEVICE_FILTER = new HistoryMapper(0);
        int mapperKind = 1;
        DEVICE_ITEM_MAPPER = new HistoryMapper(mapperKind);
        NON_ROUTER_DEVICE_FILTER_ALT = new HistoryMapper(filterKind);
        DEVICE_ITEM_MAPPER_ALT = new HistoryMapper(mapperKind);
        PROFILE_LIST_FILTER = new HistoryMapper(2);
    }

    public HistoryMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 treats the elements as Devices and every other kind treats them as Profiles; a wrong
     * element type throws ClassCastException. Both branches build a new list and do not modify the
     * input.
     */
    public List filterList(List list) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(list, "list");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    // Example: [router, phone, tablet] yields [phone, tablet], keeping the input
                    // order.
                    if (((Device) item).getType() != DeviceType.Router) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            default:
                NullChecks.checkNotNullParameter(list, "profiles");
                Iterable iterable2 = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                for (Object profileItem : iterable2) {
                    if (((Profile) profileItem).getVisible()) {
                        arrayList2.add(profileItem);
                    }
                }
                // Collator.getInstance uses the default locale, so the profile order can differ
                // between device languages. sortedWith returns a new sorted list.
                Collator instance = Collator.getInstance();
                NullChecks.checkNotNullExpressionValue(instance, "getInstance(...)");
                return CollectionsKt.sortedWith(arrayList2, new CollatorComparator(instance, 9));
        }
    }

    @Override
    public void accept(Object input) {
        switch (this.kind) {
            case 0:
                // Every branch of both switches does the same two things: a null check, then
                // logging the throwable at error level.
                Throwable throwable = (Throwable) input;
                switch (this.kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(throwable, "it");
                        Timber.Forest.e(throwable);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(throwable, "it");
                        Timber.Forest.e(throwable);
                        return;
                }
            default:
                Throwable error = (Throwable) input;
                switch (this.kind) {
                    case 0:
                        NullChecks.checkNotNullParameter(error, "it");
                        Timber.Forest.e(error);
                        return;
                    default:
                        NullChecks.checkNotNullParameter(error, "it");
                        Timber.Forest.e(error);
                        return;
                }
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return filterList((List) input);
            case 1:
                List<Device> list = (List) input;
                NullChecks.checkNotNullParameter(list, "devices");
                Iterable iterable = (Iterable) list;
                // The input is a Collection, so collectionSizeOrDefault uses the list size as the
                // initial capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Device device = (Device) iterator.next();
                    String udid = device.getUdid();
                    String name = device.getName();
                    long profile = device.getProfile();
                    // Only udid and name are null-checked. profile is a primitive long and cannot
                    // be null.
                    NullChecks.checkNotNullParameter(udid, "udid");
                    NullChecks.checkNotNullParameter(name, "name");
                    HistoryFilterDeviceItem historyFilterDeviceItem = new HistoryFilterDeviceItem();
                    historyFilterDeviceItem.udid = udid;
                    historyFilterDeviceItem.name = name;
                    // Every row starts selected, so a newly built filter includes all devices.
                    historyFilterDeviceItem.selected = true;
                    historyFilterDeviceItem.profileId = profile;
                    arrayList.add(historyFilterDeviceItem);
                }
                // Returned as a Single rather than a plain list, so this kind fits an Rx operator
                // whose function must return a Single.
                return Single.just(arrayList);
            default:
                return filterList((List) input);
        }
    }
}
