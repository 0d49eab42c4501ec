/*
 * Builds the presenter for the multi-device action-required screen from an SdkProvisions plus
 * identifier strings captured when the injector is built. Callers fill the nested Builder: its
 * setters reject null, and build() refuses to finish until all five values are set. The resulting
 * injector creates a new presenter on each getPresenter call. It pulls the enrollment, folder and
 * multi-device services from SdkProvisions at that moment and adds a fresh event tracker. inject
 * leaves the view untouched.
 */
package com.fenlazo.cni.contentfiltering.screens.actionrequired.multidevice;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceActionRequiredInjector implements MultiDeviceActionRequiredInjector {
  public final SdkProvisions sdkProvisions;

  public final String userId;

  public final String displayName;

  public final String deviceId;

  /**
   * Private, so instances come only from Builder.build, which has already checked every argument
   * for null.
   */
  private DaggerMultiDeviceActionRequiredInjector(SdkProvisions sdkProvisionsParam,
      String userIdParam, String displayNameParam, String deviceIdParam, String sourceParam) {
    this.deviceId = deviceIdParam;
    this.userId = userIdParam;
    this.displayName = displayNameParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public MultiDeviceActionRequiredPresenter getPresenter() {
    // Services are fetched on every call rather than cached, so each presenter gets whatever the
    // provisions return now; if any service comes back null, checkNotNull throws a
    // NullPointerException with the message instead of building a half-wired presenter.
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNull(multiDeviceService, "Cannot return null from a non-@Nullable component method");
    // A new ParentPairingEvents is created per presenter, so no two presenters share an event
    // tracker.
    return new MultiDeviceActionRequiredPresenter(userId, displayName, deviceId, enrollmentStateManager, folderService, multiDeviceService, new ParentPairingEvents());
  }

  @Override
  public void inject(MultiDeviceActionRequiredView view) {
  }

  /**
   * Each setter returns the builder for chaining and throws NullPointerException on null, so a
   * null value fails at set time while a value never set fails in build.
   */
  public static final class Builder implements MultiDeviceActionRequiredInjector.Builder {
    public SdkProvisions sdkProvisions;

    public String userId;

    public String displayName;

    public String source;

    public String deviceId;

    @Override
    public DaggerMultiDeviceActionRequiredInjector.Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public DaggerMultiDeviceActionRequiredInjector.Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException();
      }
      this.source = source;
      return this;
    }

    @Override
    public DaggerMultiDeviceActionRequiredInjector.Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException();
      }
      this.displayName = displayName;
      return this;
    }

    @Override
    public DaggerMultiDeviceActionRequiredInjector.Builder setSdkProvisions(
        SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public DaggerMultiDeviceActionRequiredInjector.Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public MultiDeviceActionRequiredInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when a value was
      // never set; for example, skipping setDeviceId passes the sdkProvisions, userId and
      // displayName checks, then fails on deviceId before source is checked.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) userId, String.class);
      Preconditions.checkBuilderRequirement((Object) displayName, String.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      Preconditions.checkBuilderRequirement((Object) source, String.class);
      return new DaggerMultiDeviceActionRequiredInjector(sdkProvisions, userId, displayName, deviceId, source);
    }
  }
}
