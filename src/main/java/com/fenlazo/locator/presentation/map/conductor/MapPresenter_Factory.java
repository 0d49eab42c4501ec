/*
 * Builds a MapPresenter on demand by pulling one value from each of four injected providers and
 * passing them to its constructor in a fixed order: user id, user image service, profile image
 * getter, location store. The providers are kept as given, so every get call asks each of them
 * again.
 */
package com.fenlazo.locator.presentation.map.conductor;

import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<UserImageService> userImageServiceProvider;

  public final Provider<ProfileImageGetter> profileImageGetterProvider;

  public final Provider<LocationStore> locationStoreProvider;

  public MapPresenter_Factory(Provider<String> userIdProvider,
      Provider<UserImageService> userImageServiceProvider,
      Provider<ProfileImageGetter> profileImageGetterProvider,
      Provider<LocationStore> locationStoreProvider) {
    this.userIdProvider = userIdProvider;
    this.userImageServiceProvider = userImageServiceProvider;
    this.profileImageGetterProvider = profileImageGetterProvider;
    this.locationStoreProvider = locationStoreProvider;
  }

  @Override
  public MapPresenter get() {
    // Each call constructs a new presenter; nothing is cached here, and the argument order must
    // match the MapPresenter constructor.
    return new MapPresenter(userIdProvider.get(), userImageServiceProvider.get(), profileImageGetterProvider.get(), locationStoreProvider.get());
  }
}
