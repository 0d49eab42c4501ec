/*
 * Builds ManualAddFamilyPresenter instances from nine javax.inject Providers, one per constructor
 * argument. The constructor only stores the providers. Each get call asks every provider for a
 * value and constructs a new presenter, so whether presenters share dependencies depends on what
 * the providers return. Unlike DaggerManualAddFamilyView_Injector, which reads services from
 * SdkProvisions and null-checks each one, get passes the provider results straight to the
 * constructor.
 */
package com.fenlazo.locator.presentation.addfamily.manual;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.addfamily.adultchildselect.AdultOrChildOption;
import com.fenlazo.locator.presentation.ui.ProfileBackgroundFactory;
import com.fenlazo.locator.presentation.ui.ProfileIconGenerator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManualAddFamilyPresenter_Factory implements Factory<ManualAddFamilyPresenter> {
  public final Provider<UserCreationService> userCreationServiceProvider;

  public final Provider<UserImageService> userImageServiceProvider;

  public final Provider<ProfileIconGenerator> profileIconGeneratorProvider;

  /**
   * Despite the name, this is a Provider whose get supplies the ResourceProvider that becomes the
   * presenter's fourth argument.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ProfileBackgroundFactory> profileBackgroundFactoryProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<RouterService> routerServiceProvider;

  /**
   * Supplies the adult-or-child choice, which the presenter receives as its eighth argument.
   */
  public final Provider<AdultOrChildOption> adultOrChildOptionProvider;

  public final Provider<FolderService> folderServiceProvider;

  public ManualAddFamilyPresenter_Factory(
      Provider<UserCreationService> userCreationServiceProvider,
      Provider<UserImageService> userImageServiceProvider,
      Provider<ProfileIconGenerator> profileIconGeneratorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileBackgroundFactory> profileBackgroundFactoryProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<RouterService> routerServiceProvider,
      Provider<AdultOrChildOption> adultOrChildOptionProvider,
      Provider<FolderService> folderServiceProvider) {
    this.userCreationServiceProvider = userCreationServiceProvider;
    this.userImageServiceProvider = userImageServiceProvider;
    this.profileIconGeneratorProvider = profileIconGeneratorProvider;
    this.resourceProvider = resourceProvider;
    this.profileBackgroundFactoryProvider = profileBackgroundFactoryProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.adultOrChildOptionProvider = adultOrChildOptionProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  /**
   * The arguments must follow the ManualAddFamilyPresenter constructor order, with
   * AdultOrChildOption between RouterService and FolderService. The providers are queried left to
   * right, once per presenter.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ManualAddFamilyPresenter get() {
    return new ManualAddFamilyPresenter(userCreationServiceProvider.get(), userImageServiceProvider.get(), profileIconGeneratorProvider.get(), resourceProvider.get(), profileBackgroundFactoryProvider.get(), currentGroupAndUserServiceProvider.get(), routerServiceProvider.get(), adultOrChildOptionProvider.get(), folderServiceProvider.get());
  }
}
