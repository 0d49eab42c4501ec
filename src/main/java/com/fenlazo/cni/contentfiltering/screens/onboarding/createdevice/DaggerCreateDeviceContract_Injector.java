/*
 * Holds the values that a create-device screen's builder collected and turns them into
 * CreateDevicePresenter instances. Builder setters record the folder id, device id, optional
 * display name, flow flag and SdkProvisions; build checks the required ones and hands them to the
 * injector. Each providePresenter call fetches three services from SdkProvisions, creates a new
 * ParentPairingEvents and constructs a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.createdevice;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerCreateDeviceContract_Injector implements CreateDeviceContract.Injector {
  public final String firstValue;

  public final String secondValue;

  public final Boolean flag;

  public final SdkProvisions sdkProvisions;

  // The device id is bound by the builder but not needed by the presenter.
  private DaggerCreateDeviceContract_Injector(SdkProvisions sdkProvisions, String folderId, String deviceId,
      String displayName, Boolean flag) {
    // The presenter's two strings are the folder id and then the display name; for example,
    // folderId "f1" and displayName "Kid" give firstValue "f1" and secondValue "Kid".
    this.firstValue = folderId;
    this.secondValue = displayName;
    this.flag = flag;
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public CreateDevicePresenter providePresenter() {
    // Unboxing cannot fail here because build rejects a null flag.
    boolean flagValue = flag;
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNull(multiDeviceService, "Cannot return null from a non-@Nullable component method");
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    // Each presenter gets its own ParentPairingEvents instance rather than a shared one.
    return new CreateDevicePresenter(firstValue, secondValue, flagValue, multiDeviceService, logicalDeviceUiHelper, folderService, new ParentPairingEvents());
  }

  public static final class Builder implements CreateDeviceContract.Injector.Builder {
    public String firstValue;

    public String secondValue;

    /**
     * Receives the display name, which may stay null because build does not require it.
     */
    public String thirdValue;

    public SdkProvisions sdkProvisions;

    public Boolean flag;

    @Override
    public Builder setNewDeviceFlow(boolean newDeviceFlow) {
      Boolean value = newDeviceFlow;
      Preconditions.checkNotNull((Object) value);
      this.flag = value;
      return this;
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public Builder setFolderId(String folderId) {
      if (folderId == null) {
        throw new NullPointerException();
      }
      this.firstValue = folderId;
      return this;
    }

    @Override
    public Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      // The device id is kept in secondValue, and build passes it as the constructor's deviceId.
      this.secondValue = deviceId;
      return this;
    }

    @Override
    public Builder setDisplayName(String displayName) {
      this.thirdValue = displayName;
      return this;
    }

    @Override
    public CreateDeviceContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) firstValue, String.class);
      Preconditions.checkBuilderRequirement((Object) secondValue, String.class);
      Preconditions.checkBuilderRequirement(flag, Boolean.class);
      // Builder fields map by position to folderId, deviceId and displayName. For example,
      // setFolderId("f1"), setDeviceId("d1") and setDisplayName(null) yield an injector with
      // firstValue "f1" and secondValue null.
      return new DaggerCreateDeviceContract_Injector(sdkProvisions, firstValue, secondValue, thirdValue, flag);
    }
  }
}
