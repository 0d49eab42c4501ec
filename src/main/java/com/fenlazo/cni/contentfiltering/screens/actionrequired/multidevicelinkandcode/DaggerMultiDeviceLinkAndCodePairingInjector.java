/*
 * Wires the multi-device link-and-code pairing screen from an SdkProvisions and strings gathered
 * by the nested Builder. build() checks the required values and creates the injector. The injector
 * then serves two callers: getPresenter creates a new presenter each time from display name,
 * source, device id and four services, and injectView sets the view's ResourceProvider. Every
 * service is read from SdkProvisions at call time, and a null service throws instead of being
 * passed on.
 */
package com.fenlazo.cni.contentfiltering.screens.actionrequired.multidevicelinkandcode;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceLinkAndCodePairingInjector implements MultiDeviceLinkAndCodePairingInjector {
  public final SdkProvisions sdkProvisions;

  public final String displayName;

  public final String source;

  public final String deviceId;

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerMultiDeviceLinkAndCodePairingInjector(SdkProvisions sdkProvisionsParam,
      String displayNameParam, String sourceParam, String folderIdParam, String deviceIdParam) {
    this.source = sourceParam;
    this.displayName = displayNameParam;
    this.deviceId = deviceIdParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public MultiDeviceLinkAndCodePairingPresenter getPresenter() {
    // Four services are fetched and null-checked in turn; the first null one throws a
    // NullPointerException and no presenter is created.
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNull(multiDeviceService, "Cannot return null from a non-@Nullable component method");
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    return new MultiDeviceLinkAndCodePairingPresenter(displayName, source, deviceId, enrollmentStateManager, multiDeviceService, logicalDeviceUiHelper, folderService);
  }

  @Override
  public void injectView(MultiDeviceLinkAndCodePairingView view) {
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    view.resourceProvider = resourceProvider;
  }

  /**
   * Setters return the builder for chaining; all except setDisplayName throw NullPointerException
   * on null input.
   */
  public static final class Builder implements MultiDeviceLinkAndCodePairingInjector.Builder {
    public SdkProvisions sdkProvisions;

    public String displayName;

    public String source;

    public String folderId;

    public String deviceId;

    @Override
    public DaggerMultiDeviceLinkAndCodePairingInjector.Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public DaggerMultiDeviceLinkAndCodePairingInjector.Builder setFolderId(String folderId) {
      if (folderId == null) {
        throw new NullPointerException();
      }
      this.folderId = folderId;
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null, and build does not check displayName, so a
     * null or unset display name reaches the presenter unchanged.
     */
    @Override
    public DaggerMultiDeviceLinkAndCodePairingInjector.Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public DaggerMultiDeviceLinkAndCodePairingInjector.Builder setSdkProvisions(
        SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public DaggerMultiDeviceLinkAndCodePairingInjector.Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException();
      }
      this.source = source;
      return this;
    }

    @Override
    public MultiDeviceLinkAndCodePairingInjector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) source, String.class);
      Preconditions.checkBuilderRequirement((Object) folderId, String.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      return new DaggerMultiDeviceLinkAndCodePairingInjector(sdkProvisions, displayName, source, folderId, deviceId);
    }
  }
}
