/*
 * Supplies the base map controller's collaborators. Its Builder takes a MapViewModule and
 * SdkProvisions, throwing at once on null and refusing to build until both are set. Each getter
 * then asks the module for a new object, passing in SDK-provided dependencies where needed, and
 * checks the result for null through Dagger's Preconditions. Nothing is cached, so calling a
 * getter twice calls the module twice.
 */
package com.fenlazo.locator.presentation.map.conductor;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.map.CalculatedMapZoomResolverService;
import com.fenlazo.locator.presentation.map.DefaultMapZoomResolverService;
import com.fenlazo.locator.presentation.map.MapOptionsFactory;
import com.fenlazo.locator.presentation.map.animation.MarkerAnimator;
import com.fenlazo.locator.presentation.map.conductor.di.MapViewModule;
import com.fenlazo.locator.presentation.ui.MapMarkerProvider;
import com.fenlazo.ring.common.geo.map.GeoProviderService;
import com.fenlazo.ring.common.geo.map.MapProvider;

import dagger.internal.Preconditions;

public final class DaggerBaseMapViewController_Injector implements BaseMapViewController.Injector {
  public final MapViewModule mapViewModule;

  public final SdkProvisions sdkProvisions;

  /**
   * A new marker provider is built from the SDK context for each getMapOptionsFactory call; a null
   * context fails the check.
   */
  private MapMarkerProvider getMapMarkerProvider() {
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    return new MapMarkerProvider(context);
  }

  private DaggerBaseMapViewController_Injector(MapViewModule mapViewModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
    this.mapViewModule = mapViewModuleParam;

  }

  @Override
  public DefaultMapZoomResolverService getDefaultZoomResolver() {
    DefaultMapZoomResolverService instance = mapViewModule.createDefaultMapZoomResolver();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public MapOptionsFactory getMapOptionsFactory() {
    MapOptionsFactory instance = mapViewModule.createMapOptionsFactory(getMapMarkerProvider());
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public MapProvider getMapProvider() {
    // The SDK's geo provider service must be non-null before the module turns it into the map
    // provider.
    GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
    Preconditions.checkNotNullFromComponent(geoProviderService);
    MapProvider instance = mapViewModule.createMapProvider(geoProviderService);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public MarkerAnimator getMarkerAnimator() {
    MarkerAnimator instance = mapViewModule.createMarkerAnimator();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public CalculatedMapZoomResolverService getCalculatedZoomResolver() {
    CalculatedMapZoomResolverService instance = mapViewModule.createCalculatedMapZoomResolver();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class Builder {
    public MapViewModule mapViewModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * A null module is rejected here rather than at build time.
     */
    public DaggerBaseMapViewController_Injector.Builder mapViewModule(MapViewModule mapViewModule) {
      if (mapViewModule == null) {
        throw new NullPointerException();
      }
      this.mapViewModule = mapViewModule;
      return this;
    }

    public DaggerBaseMapViewController_Injector.Builder sdkProvisions(
        SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * Fails if either dependency was never set.
     */
    public BaseMapViewController.Injector build() {
      Preconditions.checkBuilderRequirement(mapViewModule, MapViewModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerBaseMapViewController_Injector(mapViewModule, sdkProvisions);
    }
  }
}
