/*
 * Supplies ContactPickerPresenter instances from an AddFamilyModule and an SdkProvisions that a
 * Builder collects. Both must be set before build, and each createPresenter call constructs a new
 * presenter with a fresh PermissionStateProvider and CFOnboardingEvents.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.presentation.addfamily.AddFamilyModule;
import com.fenlazo.ring.common.locator.util.PermissionStateProvider;
import com.fenlazo.util.android.IPackageUtils;

import dagger.internal.Preconditions;

public final class DaggerContactPickerView_Injector implements ContactPickerView.Injector {
  public final SdkProvisions sdkProvisions;

  public final AddFamilyModule addFamilyModule;

  private DaggerContactPickerView_Injector(AddFamilyModule addFamilyModuleParam, SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
    this.addFamilyModule = addFamilyModuleParam;

  }

  /**
   * Context and package utils come from SdkProvisions; checkNotNullFromComponent throws if either
   * is null, so a missing provision fails here rather than inside the provider.
   */
  private PermissionStateProvider getPermissionStateProvider() {
    Context context = this.sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    IPackageUtils packageUtils = this.sdkProvisions.packageUtils();
    Preconditions.checkNotNullFromComponent(packageUtils);
    return new PermissionStateProvider(context, packageUtils);
  }

  @Override
  public ContactPickerPresenter createPresenter() {
    // Source and user id are read from the module on every call, so each presenter gets the
    // module's current values.
    return new ContactPickerPresenter(this.getPermissionStateProvider(),new CFOnboardingEvents(), this.addFamilyModule.getSource(), this.addFamilyModule.getUserId());
  }

  public static final class Builder {
    public AddFamilyModule addFamilyModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setAddFamilyModule(AddFamilyModule value) {
      // Setters reject null at once with NullPointerException, while build reports a setter that
      // was never called.
      if (value == null) {
        throw new NullPointerException();
      }
      this.addFamilyModule = value;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = value;
      return this;
    }

    public ContactPickerView.Injector build() {
      // Throws if either module was never set, naming the missing class.
      Preconditions.checkBuilderRequirement(this.addFamilyModule, AddFamilyModule.class);
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerContactPickerView_Injector(this.addFamilyModule, this.sdkProvisions);
    }
  }
}
