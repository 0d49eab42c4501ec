/*
 * Filters lists against a stored reference list, items, in one of two modes chosen by kind. Mode 0
 * takes subscriber phone numbers, drops a leading "+1" and keeps the numbers not found in items;
 * any other mode takes circle devices, keeps those whose udid matches no device in items, and
 * returns items followed by them. apply only hands its argument to filter, which reads both public
 * fields on every call, so changing them between calls changes the result.
 */
package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class DeviceListFilter implements Function {
    public int kind;
    public List items;

    public DeviceListFilter(int kind, List items) {
        this.kind = kind;
        this.items = items;

    }

    /**
     * Leaves kind at 0 and items null; items must be set before filter or hasRemaining is called.
     */
    public DeviceListFilter() {}

    public boolean hasRemaining() {
        return kind < items.size();
    }

    @Override
    public Object apply(Object obj) {
        // Both branches call filter, which makes the real choice on kind.
        switch (kind) {
            case 0:
                return filter((List) obj);
            default:
                return filter((List) obj);
        }
    }

    public List filter(List list) {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0: {
                NullChecks.checkNotNullParameter(list, "subscribers");
                Iterable iterable = (Iterable)list;
                // Pre-sizes the list to the input's size when it is a Collection, otherwise to 10.
                ArrayList numbers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // removePrefix strips "+1" only when the number starts with it: "+15551234"
                    // becomes "5551234", while "5551234" stays as it is.
                    numbers.add(kotlin.text.StringsKt.removePrefix((String) iterator.next(), (CharSequence) "+1"));
                }
                Collection<Object> unlisted = new ArrayList<>();
                Iterator<Object> it = numbers.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Example: numbers ["5551234", "5559999"] with items ["5551234"] give
                    // ["5559999"]; matching is exact string equality through contains, so any
                    // other formatting difference keeps a number in the result.
                    if (!items.contains((String) next)) {
                        unlisted.add(next);
                    }
                }
                return (List) unlisted;
            }
            default: {
                NullChecks.checkNotNullParameter(list, "circleDevices");
                Iterable iterable = (Iterable)list;
                Collection<Object> unlisted = new ArrayList<>();
                for (Object obj : iterable) {
                    boolean contains = false;
                    Device device = (Device) obj;
                    Iterable listedDevices = (Iterable)items;
                    // An empty collection skips the scan and leaves contains false, so every
                    // circle device is then kept.
                    if (!(listedDevices instanceof Collection) || !((Collection) listedDevices).isEmpty()) {
                        for (Object element : listedDevices) {
                            Device listedDevice = (Device) element;
                            NullChecks.checkNotNull(listedDevice);
                            DeviceType type = listedDevice.getType();
                            String str;
                            // A smartphone is identified by the device id in its SmartPhoneData
                            // and a profile device by its udid; every other type yields null.
                            switch (type) {
                                case SmartPhone:
                                    str = listedDevice.getData(SmartPhoneData.class).getDeviceId();
                                    break;
                                case ProfileDevice:
                                    str = listedDevice.getUdid();
                                    break;
                                default:
                                    str = null;
                                    break;
                            }
                            // Stops at the first listed device whose identifier equals this circle
                            // device's udid.
                            if (NullChecks.areEqual(str, device.getUdid())) {
                                contains = true;
                                break;
                            }
                        }
                    }
                    if (!contains) {
                        unlisted.add(obj);
                    }
                }
                // Example: items [A] and circle devices [A2, B], where A's identifier equals A2's
                // udid, give [A, B]; items come first and keep their order.
                ArrayList merged = new ArrayList((Collection) items);
                merged.addAll((Collection) unlisted);
                return (List) merged;
            }
        }
    }
}
