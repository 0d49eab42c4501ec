/*
 * Builds the dependencies for the companion-devices list screen from an SdkProvisions component
 * and a folder id. A caller fills the nested Builder with all four inputs, and build creates the
 * injector. After that, getPresenter and inject ask the stored SdkProvisions for their services on
 * every call, so each getPresenter call returns a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.listdevices;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceCompanionDevicesInjector implements MultiDeviceCompanionDevicesInjector {
  /**
   * Holds the folder id from the builder and is passed as the first presenter argument in
   * getPresenter.
   */
  public final String deviceId;

  public final SdkProvisions sdkProvisions;

  private DaggerMultiDeviceCompanionDevicesInjector(SdkProvisions sdkProvisionsParam,
                                                    String displayNameParam, String sourceParam,
                                                    String folderId) {

    this.deviceId = folderId;
    this.sdkProvisions = sdkProvisionsParam;
  }


  @Override
  public MultiDeviceCompanionDevicesPresenter getPresenter() {
    // Each call fetches the service again. If SdkProvisions yields null, Dagger's checkNotNull
    // throws a NullPointerException with the given message, so a misconfigured component fails
    // here rather than inside the presenter.
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
    return new MultiDeviceCompanionDevicesPresenter(deviceId, folderService, logicalDeviceUiHelper);
  }

  @Override
  public void inject(MultiDeviceCompanionDevicesView multiDeviceCompanionDevicesViewParam) {
    // Same null check as in getPresenter, applied to the helper handed to the view.
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
    // Assigns the field directly, so the view's logicalDeviceUiHelper field must be reachable from
    // this package, and the view must be injected before it uses the helper.
    multiDeviceCompanionDevicesViewParam.logicalDeviceUiHelper = logicalDeviceUiHelper;
  }

  /**
   * Every setter rejects null at once with a NullPointerException and returns the same builder for
   * chaining, and calling a setter twice keeps the last value.
   */
  public static final class Builder implements MultiDeviceCompanionDevicesInjector.Builder {
    public String displayName;

    public String source;

    public String folderId;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    @Override
    public Builder setDisplayName(String displayNameParam) {
      if (displayNameParam == null) {
        throw new NullPointerException();
      }
      this.displayName = displayNameParam;
      return this;
    }

    @Override
    public Builder setSource(String sourceParam) {
      if (sourceParam == null) {
        throw new NullPointerException();
      }
      this.source = sourceParam;
      return this;
    }

    @Override
    public Builder setFolderId(String folderIdParam) {
      if (folderIdParam == null) {
        throw new NullPointerException();
      }
      this.folderId = folderIdParam;
      return this;
    }

    @Override
    public MultiDeviceCompanionDevicesInjector build() {
      // Each unset input fails here with an IllegalStateException naming its class, so all four
      // setters must be called before build, in any order. Three of the checks name String, so the
      // message doesn't say which of the string setters was skipped.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) displayName, String.class);
      Preconditions.checkBuilderRequirement((Object) source, String.class);
      Preconditions.checkBuilderRequirement((Object) folderId, String.class);
      return new DaggerMultiDeviceCompanionDevicesInjector(sdkProvisions, displayName, source, folderId);
    }
  }

}
