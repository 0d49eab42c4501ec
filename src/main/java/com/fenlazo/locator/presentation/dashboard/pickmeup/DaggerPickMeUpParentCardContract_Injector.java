package com.fenlazo.locator.presentation.dashboard.pickmeup;

import android.content.Context;

import com.fenlazo.locator.analytics.PickMeUpEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.util.GeocodeAddressUtil;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;

import e.p.a.e.y.x;

/**
 * Builds a new PickMeUpParentCardPresenter on every call from SdkProvisions and one GeocoderModule
 * kept for the injector's lifetime.
 */
public final class DaggerPickMeUpParentCardContract_Injector implements PickMeUpParentCardContract.Injector {
    public final SdkProvisions sdkProvisions;

    public final GeocoderModule geocoderModule;

    private DaggerPickMeUpParentCardContract_Injector(GeocoderModule geocoderModule,
                                                      SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
    }

    @Override
    public PickMeUpParentCardPresenter createPresenter() {
        // The services are fetched in the presenter constructor's argument order; the geocode util
        // is built second, between the group service and the pick-me-up service.
        CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
        x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
        GeocodeAddressUtil geocodeAddressUtil = getGeocodeAddressUtil();
        PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
        x.a(pickMeUpService, "Cannot return null from a non-@Nullable component method");
        PickMeUpLocationPublisherService pickMeUpLocationPublisherService = sdkProvisions.pickMeUpLocationPublisherService();
        x.a(pickMeUpLocationPublisherService, "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        x.a(resourceProvider, "Cannot return null from a non-@Nullable component method");
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        x.a(userFinderService, "Cannot return null from a non-@Nullable component method");
        MeService meService = sdkProvisions.meService();
        x.a(meService, "Cannot return null from a non-@Nullable component method");
        PickMeUpEvents pickMeUpEvents = new PickMeUpEvents();
        return new PickMeUpParentCardPresenter(currentGroupAndUserService, geocodeAddressUtil, pickMeUpService, pickMeUpLocationPublisherService, resourceProvider, userFinderService, meService, pickMeUpEvents);
    }

    /**
     * context is read here and again in getGeocodeUtil, so one presenter reads it twice and gets a
     * new GeocodeUtil.
     */
    private GeocodeAddressUtil getGeocodeAddressUtil() {
        Context context = sdkProvisions.context();
        x.a(context, "Cannot return null from a non-@Nullable component method");
        GeocodeAddressUtil geocodeAddressUtil = geocoderModule.geocodeAddressUtil(context, getGeocodeUtil());
        // This message names a @Provides method, because the value comes from the module and not
        // from SdkProvisions.
        x.a(geocodeAddressUtil, "Cannot return null from a non-@Nullable @Provides method");
        return geocodeAddressUtil;
    }

    private GeocodeUtil getGeocodeUtil() {
        GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
        x.a(geoProviderService, "Cannot return null from a non-@Nullable component method");
        Context context = sdkProvisions.context();
        x.a(context, "Cannot return null from a non-@Nullable component method");
        // Goes through the generated factory with the same geocoderModule instance that
        // geocodeAddressUtil uses.
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
    }

    public static final class Builder {
        public GeocoderModule geocoderModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public PickMeUpParentCardContract.Injector build() {
            // There is no setter for the module, so a default GeocoderModule is created unless the
            // public field was assigned directly.
            if (geocoderModule == null) {
                geocoderModule = new GeocoderModule();
            }
            // Only SdkProvisions is required, and it is checked after the module default is filled
            // in.
            x.a(sdkProvisions, SdkProvisions.class);
            return new DaggerPickMeUpParentCardContract_Injector(geocoderModule, sdkProvisions);
        }
    }
}
