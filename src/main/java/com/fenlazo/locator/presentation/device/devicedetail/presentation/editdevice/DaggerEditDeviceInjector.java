/*
 * Builds EditDevicePresenter instances and fills EditDeviceView's LogicalDeviceUiHelper from one
 * SdkProvisions object plus a device id. The nested Builder collects both values, and each setter
 * rejects null. build refuses to continue until both values are set, and the injector then holds
 * them in final fields. Neither getPresenter nor inject caches anything: every call asks
 * sdkProvisions again, so each getPresenter call yields a fresh presenter.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevice;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerEditDeviceInjector implements EditDeviceInjector {
    public final SdkProvisions sdkProvisions;

    public final String deviceId;

    @Override
    public EditDevicePresenter getPresenter() {
        // The id comes first, then the four services in this fixed order.
        // checkNotNullFromComponent throws NullPointerException when SdkProvisions returns null
        // for any of them, so a missing service fails here and not inside the presenter.
        return new EditDevicePresenter(this.deviceId, (MultiDeviceService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.multiDeviceService()), (FolderService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.folderService()), (FeaturesService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.featuresService()), (SmartHomeEvents) Preconditions.checkNotNullFromComponent(this.sdkProvisions.smartHomeEvents()));
    }

    private DaggerEditDeviceInjector(SdkProvisions sdkProvisionsParam, 
            String deviceIdParam) {
                
        this.deviceId = deviceIdParam;
        this.sdkProvisions = sdkProvisionsParam;
    }

    @Override
    public void inject(EditDeviceView editDeviceView) {
        // This writes straight into the view's field, so the view must already exist. Calling it
        // again replaces the helper with whatever sdkProvisions returns at that time.
        editDeviceView.logicalDeviceUiHelper = (LogicalDeviceUiHelper) Preconditions.checkNotNullFromComponent(this.sdkProvisions.logicalDeviceUiHelper());
    }

    public static final class Builder implements EditDeviceInjector.Builder {
        public SdkProvisions sdkProvisions;

        public String deviceId;

        public Builder() {}

        @Override
        public DaggerEditDeviceInjector.Builder withSdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        @Override
        public DaggerEditDeviceInjector.Builder withDeviceId(String deviceIdParam) {
            if (deviceIdParam == null) {
                throw new NullPointerException();
            }
            this.deviceId = deviceIdParam;
            return this;
        }

        @Override
        public EditDeviceInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was never called; the setters' own null checks only catch an explicit null.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement((Object) this.deviceId, String.class);
            return new DaggerEditDeviceInjector(this.sdkProvisions, this.deviceId);
        }
    }
}
