package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.Collections;

/**
 * Small stream functions shared by the device, router and permission chains; the mode picks the
 * body. Each caller passes the mode that fits the operator it hands this to.
 */
public final class DeviceActionHandler implements io.reactivex.rxjava3.functions.Function {
    public final int mode;

    public DeviceActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0:
                // The price plan's default parental control configurations are in force.
                return ((PricePlan) value).getData().getDefaultParentalControlConfigurationsEnabled();
            case 1:
                // The price plan repository lists the account's plan; an empty list fails the
                // stream.
                return ((java.util.List) value).get(0);
            case 2:
                // Screen time is both enabled and allowed by the price plan.
                return ((PricePlan) value).getData().getScreenTimeEnabled()
                        && ((PricePlan) value).getData().getScreenTimeAllowed();
            case 3:
                // The device types of the price plan, one by one.
                return io.reactivex.rxjava3.core.Flowable.fromIterable(((PricePlan) value).getTypes());
            case 12:
                // The patched watch's preset messages, as the preset messages' list shows them.
                return new java.util.ArrayList<>(((com.dallenia.safepath.family.shared.data.model.core.device.Device) value)
                        .getData(com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData.class).getPresetMessages().values());
            case 14:
                // The child dashboard's refresh requests (switchMapped): the latest one goes on to
                // load the dashboard.
                return io.reactivex.rxjava3.core.Observable.just(value);
            case 20:
                // The profiles of the tapped map markers, as their ids (the member's page and the
                // grouped markers' sheet take ids).
                return ((java.util.List<com.dallenia.safepath.family.shared.data.model.core.profile.Profile>) value).stream()
                        .map(com.dallenia.safepath.family.shared.data.model.core.profile.Profile::getId).collect(java.util.stream.Collectors.toList());
            case 17:
                // Error fallback of the hub's home base banner state: no banner.
                timber.log.Timber.e((Throwable) value);
                return com.dallenia.safepath.family.core.fragment.tab.family.HomeBaseBannerState.NoBanner;
            case 18:
            case 19:
            case 21:
            case 22:
                // Error fallbacks of the router checks (18: the hub's home base online check): a
                // failed lookup reads as "no confirmed router".
                timber.log.Timber.e((Throwable) value);
                return Boolean.FALSE;
            case 24:
                // Error fallback of the collision device list: nothing to show.
                timber.log.Timber.e((Throwable) value);
                return Collections.emptyList();
            case 25:
            case 26:
            case 27:
                // Key of a permission result in the map of requested location permissions.
                return ((Permission) value).name;
            default:
                throw new IllegalArgumentException("DeviceActionHandler mode " + mode);
        }
    }
}
