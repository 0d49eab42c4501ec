/*
 * Creates CreateDevicePresenter instances from seven injected providers, one for each constructor
 * argument and in the same order: two strings, a boolean, three services and the pairing analytics
 * events. Nothing is cached; each get() asks every provider again and builds a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.createdevice;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDevicePresenter_Factory implements Factory<CreateDevicePresenter> {
  /**
   * Which string is which follows only from argument position; swapping firstStringProvider and
   * secondStringProvider at construction would silently swap the presenter's two string arguments.
   */
  public final Provider<String> firstStringProvider;

  public final Provider<String> secondStringProvider;

  public final Provider<Boolean> booleanProvider;

  public final Provider<MultiDeviceService> multiDeviceServiceProvider;

  public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<ParentPairingEvents> parentPairingEventsProvider;

  /**
   * Parameters are stored as given, without null checks; a null provider fails only when get()
   * runs.
   */
  public CreateDevicePresenter_Factory(Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<Boolean> booleanProvider,
      Provider<MultiDeviceService> multiDeviceServiceProvider,
      Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<ParentPairingEvents> parentPairingEventsProvider) {
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.booleanProvider = booleanProvider;
    this.multiDeviceServiceProvider = multiDeviceServiceProvider;
    this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.parentPairingEventsProvider = parentPairingEventsProvider;
  }

  @Override
  public CreateDevicePresenter get() {
    // Providers are called left to right, so if one throws, the providers after it are not asked.
    return new CreateDevicePresenter(firstStringProvider.get(), secondStringProvider.get(), booleanProvider.get(), multiDeviceServiceProvider.get(), logicalDeviceUiHelperProvider.get(), folderServiceProvider.get(), parentPairingEventsProvider.get());
  }
}
