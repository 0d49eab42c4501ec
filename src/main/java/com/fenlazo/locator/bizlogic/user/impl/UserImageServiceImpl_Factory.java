/*
 * Dagger factory for UserImageServiceImpl that stores four providers: the users API, the user data
 * manager, the access token validator and the image storage provider. On each get() call it pulls
 * one value from each and passes them to a new service.
 */
package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.media.ImageStorageProvider;
import com.fenlazo.locator.data.manager.UserDataManager;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.UsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserImageServiceImpl_Factory implements Factory<UserImageServiceImpl> {
  public final Provider<UsersApi> usersApiProvider;

  public final Provider<UserDataManager> userDataManagerProvider;

  public final Provider<AccessTokenValidator> accessTokenValidatorProvider;

  public final Provider<ImageStorageProvider> imageStorageProviderProvider;

  public UserImageServiceImpl_Factory(Provider<UsersApi> usersApiProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<AccessTokenValidator> accessTokenValidatorProvider,
      Provider<ImageStorageProvider> imageStorageProviderProvider) {
    this.usersApiProvider = usersApiProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.accessTokenValidatorProvider = accessTokenValidatorProvider;
    this.imageStorageProviderProvider = imageStorageProviderProvider;
  }

  @Override
  public UserImageServiceImpl get() {
    // Argument order follows the constructor: API, data manager, token validator, then image
    // storage. Each get() resolves all four again.
    return new UserImageServiceImpl(usersApiProvider.get(), userDataManagerProvider.get(), accessTokenValidatorProvider.get(), imageStorageProviderProvider.get());
  }
}
