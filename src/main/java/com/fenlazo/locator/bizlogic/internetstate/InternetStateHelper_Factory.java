/*
 * Dagger factory for InternetStateHelper that holds four dependency providers and resolves them
 * only when get() is called, so building the factory itself never creates any of the dependencies.
 */
package com.fenlazo.locator.bizlogic.internetstate;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetStateHelper_Factory implements Factory<InternetStateHelper> {
  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<FeaturesService> featuresServiceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<PauseInternetService> pauseInternetServiceProvider;

  public InternetStateHelper_Factory(Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<FeaturesService> featuresServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<PauseInternetService> pauseInternetServiceProvider) {
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.featuresServiceProvider = featuresServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.pauseInternetServiceProvider = pauseInternetServiceProvider;
  }

  @Override
  public InternetStateHelper get() {
    // Each call constructs a new helper, querying the providers in the constructor's parameter
    // order: enrollment state, features, folder, then pause-internet. Any reordering of the
    // constructor's parameters must be matched here.
    return new InternetStateHelper(enrollmentStateManagerProvider.get(), featuresServiceProvider.get(), folderServiceProvider.get(), pauseInternetServiceProvider.get());
  }
}
