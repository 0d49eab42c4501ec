package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevice;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.device.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import e.p.a.e.y.x;

/**
 * Component for the edit-device screen. Instances come only from Builder, because the constructor
 * is private.
 */
public final class DaggerEditDeviceInjector implements EditDeviceInjector {
    public final SdkProvisions sdkProvisions;

    public final String deviceId;

    /**
     * Builds a new presenter on every call and asks sdkProvisions for each service again each
     * time, so nothing is cached here. The deviceId passed first is the one fixed at build time.
     */
    @Override
    public EditDevicePresenter getPresenter() {
        return new EditDevicePresenter(this.deviceId, (MultiDeviceService) x.a(this.sdkProvisions.multiDeviceService(), 
                "Cannot return null from a non-@Nullable component method"), (FolderService) x.a(this.sdkProvisions.folderService(), 
                "Cannot return null from a non-@Nullable component method"), (FeaturesService) x.a(this.sdkProvisions.featuresService(), 
                "Cannot return null from a non-@Nullable component method"), (SmartHomeEvents) x.a(this.sdkProvisions.smartHomeEvents(), 
                "Cannot return null from a non-@Nullable component method"));
    }

    private DaggerEditDeviceInjector(SdkProvisions sdkProvisionsParam, 
            String deviceIdParam) {
                
        this.deviceId = deviceIdParam;
        this.sdkProvisions = sdkProvisionsParam;
    }

    /**
     * Fills the view's logicalDeviceUiHelper field from sdkProvisions; call this before the view
     * uses that field.
     */
    @Override
    public void inject(EditDeviceView editDeviceView) {
        editDeviceView.logicalDeviceUiHelper = (LogicalDeviceUiHelper) x.a(this.sdkProvisions.logicalDeviceUiHelper(), 
                "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder implements EditDeviceInjector.Builder {
        public SdkProvisions sdkProvisions;

        public String deviceId;

        public Builder() {}

        @Override
        public DaggerEditDeviceInjector.Builder withSdkProvisions(SdkProvisions sdkProvisionsParam) {
            // Null is refused right away with NullPointerException, so a bad input fails at the
            // caller rather than later in build. setDeviceId does the same.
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
            x.a(this.sdkProvisions, SdkProvisions.class);
            x.a((Object) this.deviceId, String.class);
            return new DaggerEditDeviceInjector(this.sdkProvisions, this.deviceId);
        }
    }
}
