/*
 * Dagger component that builds SelectMemberPresenter objects from the FolderService supplied by an
 * SdkProvisions component. Its Builder implements SelectMemberInjector.Builder and takes
 * SdkProvisions through sdkProvisions(...). build stops without it.
 */
package com.fenlazo.locator.presentation.device.selectmember;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Preconditions;

public final class DaggerSelectMemberInjector implements SelectMemberInjector {
    public final SdkProvisions sdkProvisions;

    public static final class Builder implements SelectMemberInjector.Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        @Override
        public DaggerSelectMemberInjector.Builder sdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        @Override
        public SelectMemberInjector build() {
            // fails when the required component has not been set
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerSelectMemberInjector(sdkProvisions);
        }
    }

    /**
     * Returns a new presenter on each call and asks sdkProvisions for the folder service each
     * time. A null service makes checkNotNullFromComponent throw before any presenter is created.
     */
    @Override
    public SelectMemberPresenter getPresenter() {
        FolderService folderService = sdkProvisions.folderService();
        Preconditions.checkNotNullFromComponent(folderService);
        return new SelectMemberPresenter(folderService);
    }

    private DaggerSelectMemberInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }
}
