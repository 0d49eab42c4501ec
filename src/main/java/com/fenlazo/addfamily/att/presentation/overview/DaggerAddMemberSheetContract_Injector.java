/*
 * Provides the add-member sheet presenter from a ScreenSourceModule. Each presenter() call asks
 * the module for the screen source, rejects a null result and pairs it with a new AddFamilyEvents.
 * The Builder requires an SdkProvisions as well as the module before build() succeeds.
 */
package com.fenlazo.addfamily.att.presentation.overview;

import com.fenlazo.addfamily.att.analytics.AddFamilyEvents;
import com.fenlazo.addfamily.att.internal.di.ScreenSourceModule;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerAddMemberSheetContract_Injector implements AddMemberSheetContract.Injector {
  public final ScreenSourceModule screenSourceModule;

  private DaggerAddMemberSheetContract_Injector(ScreenSourceModule screenSourceModuleParam,
      SdkProvisions sdkProvisionsParam) {
    screenSourceModule = screenSourceModuleParam;
  }

  @Override
  public AddMemberSheetPresenter presenter() {
    // The source is fetched on every call. A null source throws a NullPointerException with the
    // @Provides message here rather than inside the presenter.
    String screenSource = screenSourceModule.provideScreenSource();
    Preconditions.checkNotNull((Object) screenSource, "Cannot return null from a non-@Nullable @Provides method");
    AddFamilyEvents addFamilyEvents = new AddFamilyEvents();
    return new AddMemberSheetPresenter(screenSource, addFamilyEvents);
  }

  /**
   * Both setters reject null. build() throws an IllegalStateException unless both the module and
   * the provisions were set, and it checks the module first.
   */
  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public ScreenSourceModule screenSourceModule;

    public Builder() {
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public Builder screenSourceModule(ScreenSourceModule screenSourceModule) {
      if (screenSourceModule == null) {
        throw new NullPointerException();
      }
      this.screenSourceModule = screenSourceModule;
      return this;
    }

    public AddMemberSheetContract.Injector build() {
      Preconditions.checkBuilderRequirement(screenSourceModule, ScreenSourceModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAddMemberSheetContract_Injector(screenSourceModule, sdkProvisions);
    }
  }
}
