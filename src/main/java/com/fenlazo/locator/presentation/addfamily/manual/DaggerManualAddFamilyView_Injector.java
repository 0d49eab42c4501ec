/*
 * Builds a ManualAddFamilyPresenter from the services exposed by an SdkProvisions instance plus
 * the AdultOrChildOption chosen for the screen. The Builder collects both inputs, and build checks
 * that SdkProvisions was set before storing both in a new injector. Each createPresenter call then
 * reads every service from SdkProvisions again, rejects any null result, and constructs a fresh
 * presenter. ManualAddFamilyView builds one injector in its constructor and calls createPresenter
 * from its own createPresenter.
 */
package com.fenlazo.locator.presentation.addfamily.manual;

import android.content.Context;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.addfamily.adultchildselect.AdultOrChildOption;
import com.fenlazo.locator.presentation.ui.ProfileBackgroundFactory;
import com.fenlazo.locator.presentation.ui.ProfileIconGenerator;

import dagger.internal.Preconditions;

public final class DaggerManualAddFamilyView_Injector implements ManualAddFamilyView.Injector {
  /**
   * Source of every service the presenter needs; it is read again on each createPresenter call
   * rather than cached.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * Passed to the presenter unchanged, including when it is null.
   */
  public final AdultOrChildOption adultOrChildOption;

  private DaggerManualAddFamilyView_Injector(SdkProvisions sdkProvisionsParam,
      AdultOrChildOption adultOrChildOptionParam) {
    this.sdkProvisions = sdkProvisionsParam;
    this.adultOrChildOption = adultOrChildOptionParam;

  }

  /**
   * Returns a new ProfileBackgroundFactory on every call, wrapping the Context from sdkProvisions;
   * checkNotNullFromComponent throws if that provision returns null.
   */
  @SuppressWarnings("unchecked")
  private ProfileBackgroundFactory getProfileBackgroundFactory() {
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    return new ProfileBackgroundFactory(context);
  }

  /**
   * Services are fetched in the order of the presenter's constructor arguments, and a null from
   * any provision throws before the presenter is constructed. adultOrChildOption comes from the
   * builder, not from SdkProvisions, and sits between routerService and folderService in the
   * argument list.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ManualAddFamilyPresenter createPresenter() {
    UserCreationService userCreationService = sdkProvisions.userCreationService();
    Preconditions.checkNotNullFromComponent(userCreationService);
    UserImageService userImageService = sdkProvisions.userImageService();
    Preconditions.checkNotNullFromComponent(userImageService);
    ProfileIconGenerator profileIconGenerator = sdkProvisions.profileIconGenerator();
    Preconditions.checkNotNullFromComponent(profileIconGenerator);
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    ProfileBackgroundFactory profileBackgroundFactory = getProfileBackgroundFactory();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    RouterService routerService = sdkProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new ManualAddFamilyPresenter(userCreationService, userImageService, profileIconGenerator, resourceProvider, profileBackgroundFactory, currentGroupAndUserService, routerService, adultOrChildOption, folderService);
  }

  public static final class Builder implements ManualAddFamilyView.Injector.Builder {
    public SdkProvisions sdkProvisions;

    public AdultOrChildOption adultOrChildOption;

    public Builder() {
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      // Null is rejected at once, whereas setAdultOrChildOption stores whatever it receives.
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    @Override
    public Builder setAdultOrChildOption(AdultOrChildOption adultOrChildOptionParam) {
      this.adultOrChildOption = adultOrChildOptionParam;
      return this;
    }

    /**
     * checkBuilderRequirement throws if setSdkProvisions was never called, so an injector that is
     * built successfully always holds a non-null sdkProvisions.
     */
    @Override
    public ManualAddFamilyView.Injector build() {
      // Only sdkProvisions is passed to the Preconditions check here; adultOrChildOption goes to the injector
      // unchecked.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerManualAddFamilyView_Injector(sdkProvisions, adultOrChildOption);
    }
  }
}
