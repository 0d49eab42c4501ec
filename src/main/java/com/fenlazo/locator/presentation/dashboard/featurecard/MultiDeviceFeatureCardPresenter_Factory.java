/*
 * Dagger factory that builds a MultiDeviceFeatureCardPresenter from two providers held in final
 * fields: one for the user-interaction persistence service and one for the folder service.
 */
package com.fenlazo.locator.presentation.dashboard.featurecard;

import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiDeviceFeatureCardPresenter_Factory implements Factory<MultiDeviceFeatureCardPresenter> {
  public final Provider<UserInteractionPersistenceService> userInteractionPersistenceServiceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public MultiDeviceFeatureCardPresenter_Factory(
      Provider<UserInteractionPersistenceService> userInteractionPersistenceServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.userInteractionPersistenceServiceProvider = userInteractionPersistenceServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public MultiDeviceFeatureCardPresenter get() {
    // Both providers are queried on every get, so each call yields a new presenter. Whether the
    // two services are shared between presenters depends on what the providers return.
    return new MultiDeviceFeatureCardPresenter(userInteractionPersistenceServiceProvider.get(), folderServiceProvider.get());
  }
}
