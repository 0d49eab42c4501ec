/*
 * Wires the family list screen from an SdkProvisions set through the nested Builder. inject()
 * writes the profile image getter straight into a public field of ManageFamilyView. getPresenter()
 * assembles a new ManageFamilyPresenter from three services and a fresh SettingsEvents. Any null
 * service makes the call throw NullPointerException instead of handing a null to the view or
 * presenter.
 */
package com.fenlazo.locator.presentation.settings.managefamily.di;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.presentation.settings.managefamily.FlavoredManageFamilyInteractor;
import com.fenlazo.locator.presentation.settings.managefamily.ManageFamilyPresenter;
import com.fenlazo.locator.presentation.settings.managefamily.ManageFamilyView;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerManageFamilyInjector implements ManageFamilyInjector {
  public final SdkProvisions sdkProvisions;
  
  @Override
  public void inject(ManageFamilyView view) {
    ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    view.profileImageGetter = profileImageGetter;
  }
  
  @Override
  public ManageFamilyPresenter getPresenter() {
    CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    CanAddUserService canAddUserService = this.sdkProvisions.canAddUserService();
    Preconditions.checkNotNullFromComponent(canAddUserService);
    FlavoredManageFamilyInteractor interactor = this.sdkProvisions.flavoredManageFamilyInteractor();
    Preconditions.checkNotNullFromComponent(interactor);
    return new ManageFamilyPresenter(currentGroupAndUserService, canAddUserService, interactor, new SettingsEvents());
  }
  
  private DaggerManageFamilyInjector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }
  
  public static final class Builder {
    public SdkProvisions sdkProvisions;
    
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null)
        throw new NullPointerException();
      this.sdkProvisions = sdkProvisions;
      return this;
    }
    
    /**
     * Throws IllegalStateException if setSdkProvisions was never called; null was already rejected
     * by the setter.
     */
    public ManageFamilyInjector build() {
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerManageFamilyInjector(this.sdkProvisions);
    }
  }
}
