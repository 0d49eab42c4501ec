/*
 * Dagger component that assembles a PickMeUpParentCardPresenter from services in an SdkProvisions
 * plus geocoding helpers made by a GeocoderModule. createPresenter fetches and null-checks each
 * service and gets a GeocodeAddressUtil from getGeocodeAddressUtil, which first builds a
 * GeocodeUtil from the geo provider service and the context. Nothing is cached, so each
 * createPresenter call repeats these lookups and creates new geocoding helpers and a new
 * PickMeUpEvents.
 */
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

import dagger.internal.Preconditions;

public final class DaggerPickMeUpParentCardContract_Injector implements PickMeUpParentCardContract.Injector {
    public final SdkProvisions sdkProvisions;

    public final GeocoderModule geocoderModule;

    /**
     * Parameter order differs from field order; only Builder.build calls this constructor.
     */
    private DaggerPickMeUpParentCardContract_Injector(GeocoderModule geocoderModule,
                                                      SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.geocoderModule = geocoderModule;
    }

    @Override
    public PickMeUpParentCardPresenter createPresenter() {
        CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        // Fetched in the presenter constructor's argument order, so a failure while building the
        // geocoding helpers stops creation before any later service is requested.
        GeocodeAddressUtil geocodeAddressUtil = getGeocodeAddressUtil();
        PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
        Preconditions.checkNotNullFromComponent(pickMeUpService);
        PickMeUpLocationPublisherService pickMeUpLocationPublisherService = sdkProvisions.pickMeUpLocationPublisherService();
        Preconditions.checkNotNullFromComponent(pickMeUpLocationPublisherService);
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        UserFinderService userFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        MeService meService = sdkProvisions.meService();
        Preconditions.checkNotNullFromComponent(meService);
        // Created directly rather than taken from the provisions, so it has no null check.
        PickMeUpEvents pickMeUpEvents = new PickMeUpEvents();
        return new PickMeUpParentCardPresenter(currentGroupAndUserService, geocodeAddressUtil, pickMeUpService, pickMeUpLocationPublisherService, resourceProvider, userFinderService, meService, pickMeUpEvents);
    }

    private GeocodeAddressUtil getGeocodeAddressUtil() {
        Context context = sdkProvisions.context();
        // The context is fetched and checked here and again inside getGeocodeUtil, once for each
        // helper.
        Preconditions.checkNotNullFromComponent(context);
        GeocodeAddressUtil geocodeAddressUtil = geocoderModule.geocodeAddressUtil(context, getGeocodeUtil());
        // Guards against the module method returning null. Its GeocodeUtil argument comes from
        // getGeocodeUtil, which runs after the context check above.
        Preconditions.checkNotNullFromProvides(geocodeAddressUtil);
        return geocodeAddressUtil;
    }

    private GeocodeUtil getGeocodeUtil() {
        GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
        Preconditions.checkNotNullFromComponent(geoProviderService);
        Context context = sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        // Calls the module's provider through the generated factory's static proxy; this method
        // does not null-check the result.
        return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
    }

    public static final class Builder {
        /**
         * No setter exists for this field, so build falls back to a new GeocoderModule while it is
         * null; a value assigned directly to the public field is kept.
         */
        public GeocoderModule geocoderModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // A null argument fails here at once, while a field that was never set fails later in
            // build.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public PickMeUpParentCardContract.Injector build() {
            // Defaulting the module means setSdkProvisions is the only call a caller must make
            // before build.
            if (geocoderModule == null) {
                geocoderModule = new GeocoderModule();
            }
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerPickMeUpParentCardContract_Injector(geocoderModule, sdkProvisions);
        }
    }
}
