/*
 * Builds TamperDeviceListPresenter instances for a single folder id, taking the presenter's
 * services from an SdkProvisions. The nested Builder collects the SdkProvisions and the folder id,
 * which is stored as groupId. Each setter rejects null, and build() refuses to finish if either
 * value was never set. Each getPresenter() call fetches the folder service, resource provider and
 * device UI helper again from the provisions, checks that each is non-null, and returns a new
 * presenter, so nothing is cached between calls.
 */
package com.fenlazo.cni.contentfiltering.screens.tamper.devicelist;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerTamperDeviceListContract_Injector implements TamperDeviceListContract.Injector {

    public final String groupId;

    public final SdkProvisions sdkProvisions;

    /**
     * Private, so only Builder.build() creates instances, and it runs only after both values have
     * been checked as set.
     */
    private DaggerTamperDeviceListContract_Injector(SdkProvisions sdkProvisions,
                                                    String groupIdParam) {

        this.groupId = groupIdParam;
        this.sdkProvisions = sdkProvisions;

    }

    @Override
    public TamperDeviceListPresenter getPresenter() {
        // The services are read from the provisions on every call rather than held in fields, so
        // each presenter gets whatever the provisions return at that moment.
        FolderService folderService = sdkProvisions.folderService();
        // checkNotNull throws NullPointerException with this message when the provisions return
        // null, so the presenter never receives a null service.
        Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
        ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
        Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
        LogicalDeviceUiHelper logicalDeviceUiHelper = sdkProvisions.logicalDeviceUiHelper();
        Preconditions.checkNotNull(logicalDeviceUiHelper, "Cannot return null from a non-@Nullable component method");
        // The folder id held in groupId is passed as the presenter's first argument.
        return new TamperDeviceListPresenter(
                this.groupId,
                folderService,
                resourceProvider,
                logicalDeviceUiHelper
        );
    }

    public static final class Builder implements TamperDeviceListContract.Injector.Builder {

        public SdkProvisions sdkProvisions;

        public String groupId;

        public Builder() {
        }

        @Override
        public DaggerTamperDeviceListContract_Injector.Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        @Override
        public DaggerTamperDeviceListContract_Injector.Builder setFolderId(String groupId) {
            if (groupId == null) {
                throw new NullPointerException();
            }
            this.groupId = groupId;
            return this;
        }

        @Override
        public TamperDeviceListContract.Injector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was skipped, checking the provisions before the folder id.
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            Preconditions.checkBuilderRequirement((Object) this.groupId, String.class);
            return new DaggerTamperDeviceListContract_Injector(
                    sdkProvisions,
                    groupId
            );
        }
    }

}
