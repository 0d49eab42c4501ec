/*
 * Builds EditDeviceTypePresenter instances and sets EditDeviceTypeView's DeviceIconGetter from an
 * SdkProvisions object. The Builder asks for both an SdkProvisions and a device id. Each setter
 * rejects null, and build fails if either value was never set. Every getPresenter and inject call
 * asks sdkProvisions anew, so presenters are not shared between calls.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevicetype;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.internal.Preconditions;

public final class DaggerEditDeviceTypeInjector implements EditDeviceTypeInjector {
    public final SdkProvisions sdkProvisions;

    @Override
    public EditDeviceTypePresenter getPresenter() {
        // FeaturesService comes before LogicalDeviceUiHelper, matching
        // EditDeviceTypePresenter_Factory.get. A null from either provision throws
        // NullPointerException before the presenter is constructed.
        return new EditDeviceTypePresenter((FeaturesService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.featuresService()), (LogicalDeviceUiHelper) Preconditions.checkNotNullFromComponent(this.sdkProvisions.logicalDeviceUiHelper()));
    }

    private DaggerEditDeviceTypeInjector(SdkProvisions sdkProvisionsParam, 
            String deviceIdParam) {
                
        this.sdkProvisions = sdkProvisionsParam;
    }

    @Override
    public void inject(EditDeviceTypeView editDeviceTypeView) {
        // This overwrites the view's deviceIconGetter on every call. A null from sdkProvisions
        // throws before the assignment and leaves the field as it was.
        editDeviceTypeView.deviceIconGetter = (DeviceIconGetter) Preconditions.checkNotNullFromComponent(this.sdkProvisions.deviceIconGetter());
    }

    public static final class Builder implements EditDeviceTypeInjector.Builder {
        public SdkProvisions sdkProvisions;

        public String deviceId;

        public Builder() {}

        @Override
        public DaggerEditDeviceTypeInjector.Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        @Override
        public DaggerEditDeviceTypeInjector.Builder setDeviceId(String deviceIdParam) {
            if (deviceIdParam == null) {
                throw new NullPointerException();
            }
            this.deviceId = deviceIdParam;
            return this;
        }

        @Override
        public EditDeviceTypeInjector build() {
            // If either requirement is unset, this throws IllegalStateException, so a
            // half-configured Builder never yields an injector.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement((Object) this.deviceId, String.class);
            return new DaggerEditDeviceTypeInjector(this.sdkProvisions, this.deviceId);
        }
    }
}
