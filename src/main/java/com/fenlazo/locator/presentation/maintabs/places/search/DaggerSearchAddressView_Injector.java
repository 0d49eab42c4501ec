/*
 * Builds a SearchAddressPresenter from three inputs: a SearchAddressModule, an SdkProvisions
 * source and a GeocoderModule. The Builder collects the two required inputs. At build time it
 * supplies a default GeocoderModule and checks that the other two were set. createPresenter reads
 * the prefilled address from the module, builds a GeocodeUtil from the provisions' geo provider
 * service and context, and fetches the device location service. It checks each provision for null
 * before calling the presenter constructor. Every createPresenter call makes a new presenter and a
 * new GeocodeUtil, and nothing is cached.
 */
package com.fenlazo.locator.presentation.maintabs.places.search;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;

import dagger.internal.Preconditions;

public final class DaggerSearchAddressView_Injector implements SearchAddressView.Injector {
  public final SearchAddressModule searchAddressModule;
  public final SdkProvisions sdkProvisions;
  public final GeocoderModule geocoderModule;

  private DaggerSearchAddressView_Injector(GeocoderModule geocoderModuleParam,
      SearchAddressModule searchAddressModuleParam, SdkProvisions sdkProvisionsParam) {
    this.searchAddressModule = searchAddressModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
    this.geocoderModule = geocoderModuleParam;
  }

  @Override
  public SearchAddressPresenter createPresenter() {
    // The address may be null, as when the view was built without arguments; the presenter's
    // search returns early on an empty or null query.
    String address = searchAddressModule.getAddress();
    GeocodeUtil geocodeUtil = getGeocodeUtil();
    LocalDeviceLocationService deviceLocationService = sdkProvisions.localDeviceLocationService();
    // checkNotNullFromComponent throws if the provision returned null, so a missing service fails
    // here rather than later inside the presenter.
    Preconditions.checkNotNullFromComponent(deviceLocationService);
    return new SearchAddressPresenter(address, geocodeUtil, deviceLocationService);
  }

  private GeocodeUtil getGeocodeUtil() {
    GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
    Preconditions.checkNotNullFromComponent(geoProviderService);
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
  }

  public static final class Builder {
    /**
     * The Builder has no setter for this, so it stays null until build() puts in a default
     * GeocoderModule.
     */
    public GeocoderModule geocoderModule;
    public SearchAddressModule searchAddressModule;
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSearchAddressModule(SearchAddressModule searchAddressModule) {
      if (searchAddressModule == null) {
        throw new NullPointerException();
      }
      this.searchAddressModule = searchAddressModule;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public SearchAddressView.Injector build() {
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      // Throws IllegalStateException naming the missing class if setSearchAddressModule or
      // setSdkProvisions was not called before build().
      Preconditions.checkBuilderRequirement(searchAddressModule, SearchAddressModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerSearchAddressView_Injector(geocoderModule, searchAddressModule, sdkProvisions);
    }
  }
}
