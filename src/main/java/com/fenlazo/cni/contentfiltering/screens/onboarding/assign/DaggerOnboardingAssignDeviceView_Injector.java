/*
 * Builds the presenter for the onboarding device-assignment screen. Its Builder takes a
 * UserIdModule, a DisplayNameModule and SdkProvisions, and all three are required.
 * providePresenter reads the user id and display name from the modules through their generated
 * factories on each call, together with the folder service from SdkProvisions, and gives every
 * presenter a fresh ParentPairingEvents.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.assign;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerOnboardingAssignDeviceView_Injector implements OnboardingAssignDeviceView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SdkProvisions sdkProvisions;

  private DaggerOnboardingAssignDeviceView_Injector(UserIdModule userIdModuleParam,
      DisplayNameModule displayNameModuleParam, SdkProvisions sdkProvisionsParam) {

    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sdkProvisions = sdkProvisionsParam;

  }


  @Override
  public OnboardingAssignDevicePresenter providePresenter() {
    // Delegates to the static method of each module's generated factory, passing the stored module
    // instance.
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    FolderService folderService = sdkProvisions.folderService();
    // Fails with a NullPointerException if SdkProvisions returns no folder service, before any
    // presenter is created.
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    // Argument order follows the presenter constructor: user id, display name, folder service,
    // then a new events object per presenter.
    return new OnboardingAssignDevicePresenter(userId, displayName, folderService, new ParentPairingEvents());
  }

  /**
   * Implements no interface, unlike the other builders here. Each setter rejects null with a
   * NullPointerException and returns this for chaining.
   */
  public static final class Builder {
    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setUserIdModule(UserIdModule userIdModuleParam) {
      if (userIdModuleParam == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModuleParam;
      return this;
    }

    public Builder setDisplayNameModule(DisplayNameModule displayNameModuleParam) {
      if (displayNameModuleParam == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModuleParam;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    public OnboardingAssignDeviceView.Injector build() {
      // Any module or SdkProvisions left unset throws an IllegalStateException naming the missing
      // class, so all three setters must run before build.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerOnboardingAssignDeviceView_Injector(userIdModule, displayNameModule, sdkProvisions);
    }
  }

}
