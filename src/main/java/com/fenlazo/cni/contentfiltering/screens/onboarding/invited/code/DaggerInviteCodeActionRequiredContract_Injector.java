/*
 * Builds an InviteCodeActionRequiredPresenter from three ids and an SdkProvisions. The Builder
 * implements the contract's builder interface. Only sdkProvisions is required and null-checked;
 * folderId, userId and deviceId may be left unset and reach the presenter as null. presenter()
 * fetches the folder and multi-device services from SdkProvisions on each call and throws if
 * either is null. It then adds a new ParentPairingEvents.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invited.code;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerInviteCodeActionRequiredContract_Injector implements InviteCodeActionRequiredContract.Injector {
  public final String folderId;

  public final String userId;

  public final String deviceId;

  public final SdkProvisions sdkProvisions;

  /**
   * The parameter order is sdkProvisions, folderId, deviceId, userId, and build() follows it. All
   * ids are Strings, so swapping two would compile and silently mix them up.
   */
  private DaggerInviteCodeActionRequiredContract_Injector(SdkProvisions sdkProvisionsParam,
      String folderIdParam, String deviceIdParam, String userIdParam) {
    this.folderId = folderIdParam;
    this.userId = userIdParam;
    this.deviceId = deviceIdParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public void inject(InviteCodeActionRequiredView view) {
  }

  @Override
  public InviteCodeActionRequiredPresenter presenter() {
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNull(multiDeviceService, "Cannot return null from a non-@Nullable component method");
    // The presenter takes the ids as folder, user, device, which differs from this class's
    // constructor order.
    return new InviteCodeActionRequiredPresenter(folderId, userId, deviceId, folderService, multiDeviceService, new ParentPairingEvents());
  }

  public static final class Builder implements InviteCodeActionRequiredContract.Injector.Builder {
    public SdkProvisions sdkProvisions;

    public String folderId;

    public String deviceId;

    public String userId;

    public Builder() {
    }

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * No null check on any id setter: an id that is unset or set to null reaches the presenter as
     * null.
     */
    @Override
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public Builder folderId(String folderId) {
      this.folderId = folderId;
      return this;
    }

    @Override
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public InviteCodeActionRequiredContract.Injector build() {
      // Only SdkProvisions is enforced here; a missing id is not reported at build time.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerInviteCodeActionRequiredContract_Injector(sdkProvisions, folderId, deviceId, userId);
    }
  }
}
