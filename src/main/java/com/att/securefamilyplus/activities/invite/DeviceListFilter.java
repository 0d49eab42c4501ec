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

    public DeviceListFilter() {}

    public boolean hasRemaining() {
        return kind < items.size();
    }

    @Override
    public Object apply(Object obj) {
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
                ArrayList list2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list2.add(kotlin.text.StringsKt.removePrefix((String) iterator.next(), (CharSequence) "+1"));
                }
                Iterable iterable2 = (Iterable)list2;
                Collection<Object> list3 = new ArrayList<>();
                Iterator<Object> it = iterable2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!items.contains((String) next)) {
                        list3.add(next);
                    }
                }
                return (List) list3;
            }
            default: {
                NullChecks.checkNotNullParameter(list, "circleDevices");
                Iterable iterable = (Iterable)list;
                Collection<Object> list2 = new ArrayList<>();
                for (Object obj : iterable) {
                    boolean contains = false;
                    Device device = (Device) obj;
                    Iterable iterable2 = (Iterable)items;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        for (Object element : iterable2) {
                            Device device2 = (Device) element;
                            NullChecks.checkNotNull(device2);
                            DeviceType type = device2.getType();
                            String str;
                            switch (type) {
                                case SmartPhone:
                                    str = device2.getData(SmartPhoneData.class).getDeviceId();
                                    break;
                                case ProfileDevice:
                                    str = device2.getUdid();
                                    break;
                                default:
                                    str = null;
                                    break;
                            }
                            if (NullChecks.areEqual(str, device.getUdid())) {
                                contains = true;
                                break;
                            }
                        }
                    }
                    if (!contains) {
                        list2.add(obj);
                    }
                }
                ArrayList j2 = new ArrayList((Collection) items);
                j2.addAll((Collection) list2);
                return (List) j2;
            }
        }
    }
}
