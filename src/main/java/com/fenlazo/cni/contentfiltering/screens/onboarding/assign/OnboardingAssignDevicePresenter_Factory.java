/*
 * Creates OnboardingAssignDevicePresenter instances from four providers given at construction. get
 * calls each provider once, so the user id, display name, folder service and events object are
 * resolved anew for every presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.assign;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAssignDevicePresenter_Factory implements Factory<OnboardingAssignDevicePresenter> {
  /**
   * This and displayNameProvider share the type Provider<String>, so only their constructor
   * position tells them apart, and swapping the arguments still compiles.
   */
  public final Provider<String> userIdProvider;

  public final Provider<String> displayNameProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<ParentPairingEvents> parentPairingEventsProvider;

  public OnboardingAssignDevicePresenter_Factory(Provider<String> userIdProviderParam,
      Provider<String> displayNameProviderParam,
      Provider<FolderService> folderServiceProviderParam,
      Provider<ParentPairingEvents> parentPairingEventsProviderParam) {
    this.userIdProvider = userIdProviderParam;
    this.displayNameProvider = displayNameProviderParam;
    this.folderServiceProvider = folderServiceProviderParam;
    this.parentPairingEventsProvider = parentPairingEventsProviderParam;
  }

  @Override
  public OnboardingAssignDevicePresenter get() {
    // The order here must match the presenter constructor: user id, display name, folder service,
    // events.
    return new OnboardingAssignDevicePresenter(userIdProvider.get(), displayNameProvider.get(), folderServiceProvider.get(), parentPairingEventsProvider.get());
  }
}
