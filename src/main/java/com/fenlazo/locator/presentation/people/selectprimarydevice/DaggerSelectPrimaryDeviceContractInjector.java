/*
 * Builds the presenter and fills the injected fields of the select-primary-device screen from one
 * SdkProvisions and a contract key string. The Builder must receive both values, through
 * withSdkProvisions and withFolderId, before build(). Each component method fetches its services
 * from SdkProvisions on every call, so nothing is cached and getPresenter returns a new presenter
 * each time. Every fetched service is null-checked first, so a null from the provisions throws at
 * once instead of reaching the presenter or view.
 */
package com.fenlazo.locator.presentation.people.selectprimarydevice;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerSelectPrimaryDeviceContractInjector implements SelectPrimaryDeviceContractInjector {
    /**
     * Passed unchanged as the presenter's first argument; it is set through the Builder's
     * withFolderId.
     */
    public final String contractKey;

    public final SdkProvisions sdkProvisions;

    private DaggerSelectPrimaryDeviceContractInjector(SdkProvisions sdkProvisionsParam, String contractKeyParam) {

        this.contractKey = contractKeyParam;
        this.sdkProvisions = sdkProvisionsParam;

    }

    @Override
    public SelectPrimaryDevicePresenter getPresenter() {
        // Services are fetched in the order of the presenter constructor's parameters, and any
        // null result throws at its check before the presenter is built.
        FolderService folderService = this.sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        MultiDeviceService multiDeviceService = this.sdkProvisions.multiDeviceService();
        Preconditions.checkNotNullFromComponent(multiDeviceService);
        LogicalDeviceUiHelper logicalDeviceUiHelper = this.sdkProvisions.logicalDeviceUiHelper();
        Preconditions.checkNotNullFromComponent(logicalDeviceUiHelper);
        return new SelectPrimaryDevicePresenter(this.contractKey, folderService, multiDeviceService, logicalDeviceUiHelper);
    }


    @Override
    public void inject(SelectPrimaryDeviceView selectPrimaryDeviceViewParam) {
        DeviceIconGetter deviceIconGetter = this.sdkProvisions.deviceIconGetter();
        Preconditions.checkNotNullFromComponent(deviceIconGetter);
        // Writes straight into the view's fields, so it must run before the view uses
        // deviceIconGetter or resourceProvider.
        selectPrimaryDeviceViewParam.deviceIconGetter = deviceIconGetter;
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        selectPrimaryDeviceViewParam.resourceProvider = resourceProvider;
    }

    public static final class Builder implements SelectPrimaryDeviceContractInjector.Builder {
        public SdkProvisions sdkProvisions;

        public String contractKey;

        public Builder() {
        }

        @Override
        public SelectPrimaryDeviceContractInjector build() {
            // Both values are required, so build() throws if either setter was skipped.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement((Object) this.contractKey, String.class);
            return new DaggerSelectPrimaryDeviceContractInjector(this.sdkProvisions, this.contractKey);
        }

        @Override
        public DaggerSelectPrimaryDeviceContractInjector.Builder withFolderId(String contractKey) {
            // Null is rejected at the setter, so build() can only fail for a value that was never
            // set.
            if (contractKey == null) {
                throw new NullPointerException();
            }
            this.contractKey = contractKey;
            return this;
        }

        @Override
        public DaggerSelectPrimaryDeviceContractInjector.Builder withSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }
}
