/*
 * Builds DeviceListPresenter instances from a device id, two Boolean flags and services drawn from
 * an SdkProvisions object. The Builder collects these through four setters called in any order.
 * build checks every value except the id and then fixes them in final fields of the injector. Each
 * createPresenter call asks sdkProvisions again for five services and constructs a new presenter,
 * while injectMembers sets nothing on DeviceListView.
 */
package com.fenlazo.locator.presentation.device.devicelist;

import com.fenlazo.locator.analytics.SmartHomeEvents;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerDeviceListContract_Injector implements DeviceListContract.Injector {
    public final String deviceId;

    public final Boolean firstFlag;

    public final Boolean secondFlag;

    public final SdkProvisions sdkProvisions;

    @Override
    public DeviceListPresenter createPresenter() {
        // The arguments run id, firstFlag, secondFlag, then FolderService, LogicalDeviceUiHelper,
        // FeaturesService, ResourceProvider and SmartHomeEvents, matching
        // DeviceListPresenter_Factory.get. Swapping the two flags would still compile, since both
        // are Boolean.
        return new DeviceListPresenter(this.deviceId, this.firstFlag, this.secondFlag, (FolderService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.folderService()), (LogicalDeviceUiHelper) Preconditions.checkNotNullFromComponent(this.sdkProvisions.logicalDeviceUiHelper()), (FeaturesService) Preconditions.checkNotNullFromComponent(this.sdkProvisions.featuresService()), (ResourceProvider) Preconditions.checkNotNullFromComponent(this.sdkProvisions.resourceProvider()), (SmartHomeEvents) Preconditions.checkNotNullFromComponent(this.sdkProvisions.smartHomeEvents()));
    }

    private DaggerDeviceListContract_Injector(SdkProvisions sdkProvisionsParam, 
            String deviceIdParam, 
            Boolean firstFlagParam, 
            Boolean secondFlagParam) {
                
        this.deviceId = deviceIdParam;
        this.firstFlag = firstFlagParam;
        this.secondFlag = secondFlagParam;
        this.sdkProvisions = sdkProvisionsParam;
    }

    @Override
    public void injectMembers(DeviceListView deviceListView) {
        
    }

    public static final class Builder implements DeviceListContract.Injector.Builder {
        public SdkProvisions sdkProvisions;

        public String deviceId;

        public Boolean firstFlag;

        public Boolean secondFlag;

        public Builder() {}

        @Override
        public DaggerDeviceListContract_Injector.Builder setSecondFlag(boolean secondFlagParam) {
            // The boolean parameter is autoboxed before checkNotNull, so this check cannot fail.
            // What matters is that the field becomes non-null, which is how build knows the setter
            // ran.
            this.secondFlag = (Boolean) Preconditions.checkNotNull(secondFlagParam);
            return this;
        }

        /**
         * Has no null check, and deviceId is not passed to the Preconditions check in build, so it can reach the
         * presenter as null.
         */
        @Override
        public DaggerDeviceListContract_Injector.Builder setDeviceId(String deviceIdParam) {
            this.deviceId = deviceIdParam;
            return this;
        }

        @Override
        public DaggerDeviceListContract_Injector.Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
            // An explicit null is rejected here at once, before build's requirement check, so the
            // error points at the caller of this setter.
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        @Override
        public DaggerDeviceListContract_Injector.Builder setFirstFlag(boolean firstFlagParam) {
            // The boxing works as in setSecondFlag: passing false still counts as set, because
            // build only tests the field for null.
            this.firstFlag = (Boolean) Preconditions.checkNotNull(firstFlagParam);
            return this;
        }

        @Override
        public DeviceListContract.Injector build() {
            // A flag whose setter was never called stays null. sdkProvisions and both flags go
            // through the Preconditions check here, but deviceId does not.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement((Object) this.firstFlag, Boolean.class);
            Preconditions.checkBuilderRequirement((Object) this.secondFlag, Boolean.class);
            return new DaggerDeviceListContract_Injector(this.sdkProvisions, this.deviceId, this.firstFlag, this.secondFlag);
        }
    }
}
