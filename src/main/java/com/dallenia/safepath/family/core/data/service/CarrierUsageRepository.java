/*
 * Builds a profile's list of CarrierUsage entries. When the profile data reports no enabled
 * network limits, the list is made locally from the limit configurations, with zero usage.
 * Otherwise the profile's default device is looked up and its usage is fetched remotely through
 * CarrierUsageFunction, which reads this class's remote and gson fields.
 */
package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.CarrierUsage;
import com.dallenia.safepath.family.core.data.remote.CarrierActivityApi;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.LimitConfiguration;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.ArrayList;

public final class CarrierUsageRepository implements CarrierUsageService {
    public final CarrierActivityApi remote;
    public final DeviceService2 deviceService;
    public final Gson gson;

    public CarrierUsageRepository(
            CarrierActivityApi carrierActivityApi, DeviceService2 deviceService2,
            Gson gson) {
        // A null device service or Gson is rejected here, but the API object is not checked.
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(gson, "gson");
        this.remote = carrierActivityApi;
        this.deviceService = deviceService2;
        this.gson = gson;
    }

    /** The profile's carrier usage: loadCarrierUsage. */
    @Override
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<java.util.List<CarrierUsage>> getCarrierUsages(Profile profile) {
        return loadCarrierUsage(profile);
    }

    public final io.reactivex.rxjava3.core.Single loadCarrierUsage(Profile profile) {
        NullChecks.checkNotNullParameter(profile, "profile");
        // The local branch makes no network call: a profile with two limit configurations yields
        // two entries whose usage is 0.0.
        if (profile.getData().noEnabledNetworkLimits()) {
            Iterable limitConfigurations =
                    (Iterable) profile.getData().getLimitConfigurations();
            // The capacity is the configuration count when it is a Collection, and 10 otherwise.
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(limitConfigurations, 10));
            for (Object next : limitConfigurations) {
                LimitConfiguration limitConfiguration =
                        (LimitConfiguration) next;
                // Each entry keeps the configuration's type, value and enabled flag, with usage
                // fixed at 0.0.
                list.add(new CarrierUsage(limitConfiguration.getType(), limitConfiguration.getValue(),
                        0.0d, limitConfiguration.getEnabled()));
            }
            return io.reactivex.rxjava3.core.Single.just(list);
        }
        // The cast requires the injected DeviceService2 to be a DeviceServiceImpl. toSingle makes
        // an empty default-device Maybe fail with NoSuchElementException, and that error is not
        // routed through RESULT_MAPPER.
        return ((DeviceServiceImpl) this.deviceService).getDefaultDevice(profile.getId()).toSingle().flatMap(new CarrierUsageFunction(this, 1));
    }
}
