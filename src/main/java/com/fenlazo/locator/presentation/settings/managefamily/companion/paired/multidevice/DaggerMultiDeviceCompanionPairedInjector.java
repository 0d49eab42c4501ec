/*
 * Creates the presenter for a paired companion screen that handles multiple devices. The Builder
 * collects five values: display name, title, subtitle, device id and SdkProvisions. build()
 * requires all five, but the injector keeps only the title, the subtitle and the SDK provisions.
 * getPresenter() fetches three SDK objects, null-checks each, and builds a new
 * MultiDeviceCompanionPairedPresenter on each call.
 */
package com.fenlazo.locator.presentation.settings.managefamily.companion.paired.multidevice;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.internal.Preconditions;

public final class DaggerMultiDeviceCompanionPairedInjector implements MultiDeviceCompanionPairedInjector {
  /**
   * Holds the value given to withSubtitle, which is passed to the presenter as its first argument.
   */
  public final String user;

  /**
   * Holds the value given to withTitle, which is passed to the presenter as its second argument.
   */
  public final String device;

  public final SdkProvisions sdkProvisions;

  // The display name and device id are required by the builder but not used by the presenter.
  private DaggerMultiDeviceCompanionPairedInjector(SdkProvisions sdkProvisionsParam, String displayNameParam, String deviceParam, String userParam, String deviceIdParam) {
    this.user = userParam;
    this.device = deviceParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public MultiDeviceCompanionPairedPresenter getPresenter() {
    // All three collaborators come from the SDK, including the analytics events object. The other
    // injectors here construct their events objects locally instead.
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
    Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
    SmartHomeEvents smartHomeEvents = sdkProvisions.smartHomeEvents();
    Preconditions.checkNotNullFromComponent(smartHomeEvents);
    // user comes before device in this call, the reverse of the builder's title-then-subtitle
    // order.
    return new MultiDeviceCompanionPairedPresenter(user, device, multiDeviceService, logicalDeviceUiHelper, smartHomeEvents);
  }

  public static final class Builder implements MultiDeviceCompanionPairedInjector.Builder {
    public String displayName;

    public String device;

    public String user;

    public String deviceId;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder displayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException();
      }
      this.displayName = displayName;
      return this;
    }

    @Override
    public Builder withTitle(String device) {
      // Null is rejected at once with a NullPointerException, and every setter in this builder
      // does the same.
      if (device == null) {
        throw new NullPointerException();
      }
      this.device = device;
      return this;
    }

    @Override
    public Builder withSubtitle(String user) {
      if (user == null) {
        throw new NullPointerException();
      }
      this.user = user;
      return this;
    }

    @Override
    public Builder deviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public MultiDeviceCompanionPairedInjector build() {
      // Leaving any of the five values unset makes build() throw IllegalStateException, so callers
      // must supply all of them.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) displayName, String.class);
      Preconditions.checkBuilderRequirement((Object) device, String.class);
      Preconditions.checkBuilderRequirement((Object) user, String.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      return new DaggerMultiDeviceCompanionPairedInjector(sdkProvisions, displayName, device, user, deviceId);
    }
  }
}
