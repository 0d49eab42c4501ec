/*
 * Wires the add-website screen's dependencies by hand. Builder collects a user id module, a
 * display name module and SdkProvisions, and buildPresenter turns them into an
 * AppControlsAddWebsitePresenter backed by a newly made PoliciesInteractor. All three inputs must
 * be set before build, and nothing is cached, so every buildPresenter call creates a new presenter
 * and a new interactor.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.add;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerAppControlsAddWebsiteView_Injector implements AppControlsAddWebsiteView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  public final DisplayNameModule displayNameModule;

  private DaggerAppControlsAddWebsiteView_Injector(
      UserIdModule userIdModule,
      DisplayNameModule displayNameModule,
      SdkProvisions sdkProvisions) {
    this.userIdModule = userIdModule;
    this.displayNameModule = displayNameModule;
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(AppControlsAddWebsiteView target) {
  }

  /**
   * Reads the three services from SdkProvisions on every call and throws a NullPointerException
   * with the given message if any of them is null. A missing service therefore fails here rather
   * than later inside the interactor.
   */
  private PoliciesInteractor getPoliciesInteractor() {
    return new PoliciesInteractor(Preconditions.checkNotNull(sdkProvisions.currentGroupDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.policiesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.controlsService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public AppControlsAddWebsitePresenter buildPresenter() {
    // The user id goes first and the display name second, matching the presenter constructor; both
    // are strings, so swapping them would still compile.
    return new AppControlsAddWebsitePresenter(UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule), DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule), getPoliciesInteractor());
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public DisplayNameModule displayNameModule;

    public Builder() {
    }

    /**
     * Each setter rejects null at once, so a null module fails at the call site instead of in
     * build.
     */
    public Builder setUserIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public Builder setDisplayNameModule(DisplayNameModule displayNameModule) {
      if (displayNameModule == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModule;
      return this;
    }

    /**
     * Checks that every input was set and throws an IllegalStateException for the first one
     * missing, in the order user id, display name, then SDK provisions.
     */
    public AppControlsAddWebsiteView.Injector build() {
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsAddWebsiteView_Injector(
          userIdModule,
          displayNameModule,
          sdkProvisions);
    }
  }
}
