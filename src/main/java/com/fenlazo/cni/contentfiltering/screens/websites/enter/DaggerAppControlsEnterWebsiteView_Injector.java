/*
 * Component that assembles AppControlsEnterWebsitePresenter from three per-screen modules (user
 * id, display name and block type) plus SdkProvisions for shared services. The Builder collects
 * these four parts; each setter rejects null at once, and build() checks that all four were set
 * before constructing the component. createPresenter builds its dependencies anew on every call: a
 * new PoliciesInteractor from three SdkProvisions services, a new CFWebsitesEvents, and the
 * enrollment services taken from SdkProvisions, each checked for null.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.enter;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.BlockTypeModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFWebsitesEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerAppControlsEnterWebsiteView_Injector implements AppControlsEnterWebsiteView.Injector {
    public final BlockTypeModule blockTypeModule;
    public final DisplayNameModule displayNameModule;
    public final SdkProvisions sdkProvisions;
    public final UserIdModule userIdModule;

    public static final class Builder {
        public BlockTypeModule blockTypeModule;
        public DisplayNameModule displayNameModule;
        public SdkProvisions sdkProvisions;
        public UserIdModule userIdModule;

        public Builder() {
        }

        /**
         * A null argument throws at once; never calling the setter is caught instead by build().
         */
        public Builder setUserIdModule(UserIdModule userIdModule) {
            if (userIdModule == null) {
                throw new NullPointerException();
            }
            this.userIdModule = userIdModule;
            return this;
        }

        public Builder setDisplayNameModule(DisplayNameModule displayNameModule) {
            if (displayNameModule == null) {
                throw new NullPointerException();
            }
            this.displayNameModule = displayNameModule;
            return this;
        }

        public Builder setBlockTypeModule(BlockTypeModule blockTypeModule) {
            if (blockTypeModule == null) {
                throw new NullPointerException();
            }
            this.blockTypeModule = blockTypeModule;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        /**
         * Each check throws if its part was never set. They run in this order: user id module,
         * display name module, block type module, SdkProvisions.
         */
        public AppControlsEnterWebsiteView.Injector build() {
            Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(this.displayNameModule, DisplayNameModule.class);
            Preconditions.checkBuilderRequirement(this.blockTypeModule, BlockTypeModule.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerAppControlsEnterWebsiteView_Injector(this.userIdModule, this.displayNameModule, this.blockTypeModule, this.sdkProvisions);
        }
    }

    @Override // com.fenlazo.cni.contentfiltering.screens.websites.enter.AppControlsEnterWebsiteView.Injector
    public AppControlsEnterWebsitePresenter createPresenter() {
        // User id and display name come from static factory methods given the module, while the
        // block type is read straight from its module.
        String userId = UserIdModule_ProvideUserIdFactory.provideUserId(this.userIdModule);
        String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(this.displayNameModule);
        int blockType = this.blockTypeModule.provideBlockType();
        PoliciesInteractor policiesInteractor = getPoliciesInteractor();
        EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
        // The SdkProvisions methods are not declared nullable, so a null return throws here with
        // this message instead of reaching the presenter.
        Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
        // Created directly rather than taken from SdkProvisions, so each presenter gets its own
        // CFWebsitesEvents instance.
        CFWebsitesEvents events = new CFWebsitesEvents();
        HomeNetworkEnrollmentService homeNetworkEnrollmentService = this.sdkProvisions.homeNetworkEnrollmentService();
        Preconditions.checkNotNull(homeNetworkEnrollmentService, "Cannot return null from a non-@Nullable component method");
        return new AppControlsEnterWebsitePresenter(userId, displayName, blockType, policiesInteractor, enrollmentStateManager, events, homeNetworkEnrollmentService);
    }

    /**
     * Builds a fresh PoliciesInteractor on each call from the current group data manager, policies
     * service and controls service, null-checking each in that order.
     */
    private PoliciesInteractor getPoliciesInteractor() {
        CurrentGroupDataManager currentGroupDataManager = this.sdkProvisions.currentGroupDataManager();
        Preconditions.checkNotNull(currentGroupDataManager, "Cannot return null from a non-@Nullable component method");
        PoliciesService policiesService = this.sdkProvisions.policiesService();
        Preconditions.checkNotNull(policiesService, "Cannot return null from a non-@Nullable component method");
        ControlsService controlsService = this.sdkProvisions.controlsService();
        Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
        return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
    }

    /**
     * Reached only through Builder.build(), which has already rejected any missing part.
     */
    private DaggerAppControlsEnterWebsiteView_Injector(UserIdModule userIdModule, DisplayNameModule displayNameModule, BlockTypeModule blockTypeModule, SdkProvisions sdkProvisions) {
        this.userIdModule = userIdModule;
        this.displayNameModule = displayNameModule;
        this.blockTypeModule = blockTypeModule;
        this.sdkProvisions = sdkProvisions;
    }
}
