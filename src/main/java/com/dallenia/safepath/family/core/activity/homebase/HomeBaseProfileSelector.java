/*
 * Packs eleven RxJava mapping steps into one class, switched on an integer mode. They pick a
 * profile from a list, sort network or profile lists, keep a device only if it is a router, check
 * for a confirmed router, turn a Wi-Fi pairing status into a Completable, and wrap an error
 * flowable in an operator given two seconds and a scheduler. apply is the single entry point. For
 * modes 0, 3 and 4 it delegates to findProfile, and for mode 8 and any unlisted mode to
 * findFirstMatch; both switch again on the same mode.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.halox.common.utils.ComparatorUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.homebase.data.model.Wifi;
import com.dallenia.safepath.homebase.data.model.WifiStatus;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HomeBaseProfileSelector implements Function {
    /**
     * Each constant fixes one mode, and behavior comes from the mode alone. For example
     * WIFI_PAIRED_CHECK (4) returns the first Unmanaged profile, and UNMANAGED_PROFILE (10) emits
     * the first confirmed router.
     */
    public static final HomeBaseProfileSelector FIRST_HOME_PROFILE = new HomeBaseProfileSelector(0);
    public static final HomeBaseProfileSelector WIFI_NETWORKS = new HomeBaseProfileSelector(1);
    public static final HomeBaseProfileSelector NAMED_PROFILES = new HomeBaseProfileSelector(2);
    public static final HomeBaseProfileSelector HOME_PROFILE_TYPE = new HomeBaseProfileSelector(3);
    public static final HomeBaseProfileSelector WIFI_PAIRED_CHECK = new HomeBaseProfileSelector(4);
    public static final HomeBaseProfileSelector DELAYED_TWO_SECONDS = new HomeBaseProfileSelector(5);
    public static final HomeBaseProfileSelector PAIRED_WIFI_CHECK = new HomeBaseProfileSelector(6);
    public static final HomeBaseProfileSelector ROUTER_DEVICE_CHECK = new HomeBaseProfileSelector(7);
    public static final HomeBaseProfileSelector HOME_PROFILE_FIND = new HomeBaseProfileSelector(8);
    public static final HomeBaseProfileSelector CONFIRMED_ROUTER_CHECK = new HomeBaseProfileSelector(9);
    public static final HomeBaseProfileSelector UNMANAGED_PROFILE = new HomeBaseProfileSelector(10);
    /**
     * Final and the only field, so one shared constant can serve any number of chains.
     */
    public final int mode;

    public HomeBaseProfileSelector(int i) {
        this.mode = i;
    }

    /**
     * Returns the first profile whose type passes the mode's test and throws
     * NoSuchElementException when none does, including for an empty list. Mode 0 tests isHome() on
     * the type, mode 3 requires exactly ProfileType.Home, and every other mode looks for
     * ProfileType.Unmanaged.
     */
    public final Profile findProfile(List list) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(list, "profiles");
                for (Profile profile : (List<Profile>) list) {
                    if (profile.getType().isHome()) {
                        return profile;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                NullChecks.checkNotNullParameter(list, "profiles");
                for (Profile profile : (List<Profile>) list) {
                    if (profile.getType() == ProfileType.Home) {
                        return profile;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            default:
                NullChecks.checkNotNullParameter(list, "profiles");
                for (Profile profile : (List<Profile>) list) {
                    if (profile.getType() == ProfileType.Unmanaged) {
                        return profile;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    @Override
    public final Object apply(Object v) {
        switch (mode) {
            case 0:
                return findProfile((List) v);
            case 1: {
                List list = (List) v;
                NullChecks.checkNotNullParameter(list, "networkList");
                // Passes the list and a comparator on NETWORK_SORT_KEY, with
                // NETWORK_SECONDARY_SORT_KEY breaking ties, to the collections helper and returns
                // its result bare, unlike mode 2, which wraps its result in a Single.
                return kotlin.collections.y.d2((Iterable) list, ComparatorUtils.compareBy(HomeBaseSelector.NETWORK_SORT_KEY,
                        HomeBaseSelector.NETWORK_SECONDARY_SORT_KEY));
            }
            case 2: {
                List list = (List) v;
                NullChecks.checkNotNullParameter(list, "it");
                Iterable iterable = (Iterable) list;
                HomeBaseSelector selector = HomeBaseSelector.LIST_SORT_KEY;
                Comparator comparator = Comparator.comparing(new SelectorFunction(0, selector));
                NullChecks.checkNotNullExpressionValue(comparator, "comparing(...)");
                // Single.just hands back an already-completed source holding the result instead of
                // the bare value.
                return Single.just(kotlin.collections.y.d2(iterable, comparator));
            }
            case 3:
                return findProfile((List) v);
            case 4:
                return findProfile((List) v);
            case 5: {
                Flowable errors = (Flowable) v;
                NullChecks.checkNotNullParameter(errors, "it");
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = io.reactivex.rxjava3.schedulers.e.b;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Math.max keeps the amount non-negative; with the constant 2 it stays two
                // seconds.
                return new io.reactivex.rxjava3.internal.operators.flowable.c0(errors, Math.max(0L, 2L), unit, scheduler);
            }
            case 6: {
                Wifi wifi = (Wifi) v;
                NullChecks.checkNotNullParameter(wifi, "it");
                WifiStatus status = wifi.getStatus();
                Completable result;
                // A null status throws NullPointerException, because a Java switch on an enum
                // dereferences it. Every status other than PAIRED becomes a failed Completable
                // carrying WifiPasswordException.
                switch (status) {
                    case PAIRED:
                        result = io.reactivex.rxjava3.internal.operators.completable.h.a;
                        break;
                    default:
                        result = Completable.error(new HomeBaseEnterWiFiPasswordViewModel.WifiPasswordException());
                        break;
                }
                return result;
            }
            case 7: {
                Device device = (Device) v;
                NullChecks.checkNotNullParameter(device, "it");
                // Only a device of type Router is passed on, as Maybe.just; every other type
                // returns the shared source i.a in its place.
                return device.getType() == DeviceType.Router ? Maybe.just(device)
                        : io.reactivex.rxjava3.internal.operators.maybe.i.a;
            }
            case 8:
                return findFirstMatch((List) v);
            case 9: {
                List list = (List) v;
                NullChecks.checkNotNullParameter(list, "devices");
                Iterable iterable = (Iterable) list;
                // An empty Collection returns false without creating an iterator; other iterables
                // and non-empty collections are scanned.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    Device device;
                    // Stops at the first device that is both a Router and CONFIRMED and returns
                    // true, while reaching the end returns false. So [unconfirmed router,
                    // confirmed router] gives true on the second element, and [unconfirmed router]
                    // gives false.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        device = (Device) iterator.next();
                    } while (device.getType() != DeviceType.Router || device.getStatus() != DeviceStatus.CONFIRMED);
                    return true;
                }
                return false;
            }
            default:
                return findFirstMatch((List) v);
        }
    }

    /**
     * Emits the first matching element as a Maybe, or returns the source i.a when nothing matches
     * or the list is empty. Mode 8 matches the first profile whose type isHome(); every other mode
     * matches the first device that is a Router with status CONFIRMED.
     */
    public final MaybeSource findFirstMatch(List list) {
        Object match = null;
        switch (mode) {
            case 8: {
                NullChecks.checkNotNullParameter(list, "it");
                for (Object item : list) {
                    if (((Profile) item).getType().isHome()) {
                        match = item;
                        // Breaking here keeps the earliest match when several qualify.
                        break;
                    }
                }
                Profile profile = (Profile) match;
                return profile != null ? Maybe.just(profile)
                        : io.reactivex.rxjava3.internal.operators.maybe.i.a;
            }
            default: {
                NullChecks.checkNotNullParameter(list, "devices");
                for (Object item : list) {
                    Device device = (Device) item;
                    if (device.getType() == DeviceType.Router && device.getStatus() == DeviceStatus.CONFIRMED) {
                        match = item;
                        break;
                    }
                }
                Device device = (Device) match;
                return device != null ? Maybe.just(device)
                        : io.reactivex.rxjava3.internal.operators.maybe.i.a;
            }
        }
    }
}
