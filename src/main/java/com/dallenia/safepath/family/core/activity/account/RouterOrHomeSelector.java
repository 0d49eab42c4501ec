/*
 * Provides three shared RxJava Functions told apart by kind. routerSelector picks the confirmed
 * Router from a device list, and deviceSelector picks the home profile from a profile list.
 * homeProfileSelector maps one profile to whether it is an Admin. The view model uses them in
 * getHomeBase, getHomeProfile and isAccountAdmin. Both list selectors return a Maybe that is empty
 * when nothing matches.
 */
package com.dallenia.safepath.family.core.activity.account;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class RouterOrHomeSelector implements Function {
    public static final RouterOrHomeSelector routerSelector = new RouterOrHomeSelector(0);
    public static final RouterOrHomeSelector deviceSelector = new RouterOrHomeSelector(1);
    public static final RouterOrHomeSelector homeProfileSelector = new RouterOrHomeSelector(2);
    /**
     * 0 selects a router, 1 a home profile, and any other value maps a Profile to an admin flag in
     * apply.
     */
    public final int kind;

    public RouterOrHomeSelector(int i) {
        this.kind = i;
    }

    /**
     * select only distinguishes kind 0, which scans devices, from every other kind, which scans
     * profiles.
     */
    public final io.reactivex.rxjava3.core.Maybe select(List list) {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(list, "devices");
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    Device device = (Device) next;
                    // Both conditions must hold, and the first match in list order wins. For
                    // example, an unconfirmed Router followed by a confirmed one yields the
                    // second.
                    if (device.getType() == DeviceType.Router && device.getStatus() == DeviceStatus.CONFIRMED) {
                        obj = next;
                        break;
                    }
                }
                Device device2 = (Device) obj;
                if (device2 != null) {
                    return io.reactivex.rxjava3.core.Maybe.just(device2);
                }
                return io.reactivex.rxjava3.core.Maybe.empty();
            default:
                NullChecks.checkNotNullParameter(list, "profiles");
                Iterator it3 = list.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        Object next3 = it3.next();
                        // The first profile whose type reports isHome is chosen; later home
                        // profiles are ignored.
                        if (((Profile) next3).getType().isHome()) {
                            obj = next3;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Profile profile = (Profile) obj;
                if (profile == null) {
                    return io.reactivex.rxjava3.core.Maybe.empty();
                }
                return io.reactivex.rxjava3.core.Maybe.just(profile);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return select((List) obj);
            case 1:
                return select((List) obj);
            default:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");
                // Only ProfileType.Admin gives true; every other type gives false.
                return Boolean.valueOf(profile.getType() == ProfileType.Admin);
        }
    }
}
