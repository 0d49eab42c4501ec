package com.dallenia.safepath.family.core.data.service;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.dallenia.safepath.family.core.data.repository.DeviceProvisionGroupRepository;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class DeviceProvisionService implements DataService {

    /**
     * Unless forced, the provision group refreshes at most once per day.
     */
    public static final long REFRESH_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    public final DeviceProvisionGroupRepository repository;

    public DeviceProvisionService(DeviceProvisionGroupRepository repository) {
        this.repository = repository;
    }

    public final io.reactivex.rxjava3.core.b refreshProvisionGroup(boolean forced) {
        // Skipping the refresh completes at once; SubscriptionRouteAction runs only after a
        // refresh that was actually performed.
        return forced || !Once.beenDone(REFRESH_INTERVAL_MS, "ONCE_DEVICE_PROVISION_GROUP_REFRESH")
               ? repository.refresh().j(new SubscriptionRouteAction(16))
               : io.reactivex.rxjava3.internal.operators.completable.h.a;
    }
}
