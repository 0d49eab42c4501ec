/*
 * Supplies AppControlsUnenrollPresenter for the unenroll screen by combining three per-screen
 * values with services from SdkProvisions. The Builder must receive a SourceModule, UserIdModule,
 * DisplayNameModule and SdkProvisions. Each setter rejects null, and build() rejects any value
 * that was never set. buildPresenter reads the user id, display name and source from their modules
 * through the module factory methods and fetches the group/user and controls services from the
 * provisions. It checks both services for null and builds a new presenter with a new
 * CFUnenrollAnalytics on every call.
 */
package com.fenlazo.cni.contentfiltering.screens.unenroll;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.events.CFUnenrollAnalytics;

import dagger.internal.Preconditions;

public final class DaggerAppControlsUnenrollView_Injector implements AppControlsUnenrollView.Injector {

    public final UserIdModule userIdModule;
    public final DisplayNameModule displayNameModule;
    public final SourceModule sourceModule;

    public final SdkProvisions sdkProvisions;

    /**
     * Private, so only Builder.build() calls it, after all four arguments have been checked as
     * set.
     */
    private DaggerAppControlsUnenrollView_Injector(SourceModule sourceModuleParam,
                                                   UserIdModule userIdModuleParam,
                                                   DisplayNameModule displayNameModuleParam,
                                                   SdkProvisions sdkProvisions) {

        this.userIdModule = userIdModuleParam;
        this.displayNameModule = displayNameModuleParam;
        this.sourceModule = sourceModuleParam;

        this.sdkProvisions = sdkProvisions;

    }

    @Override
    public AppControlsUnenrollPresenter buildPresenter() {
        // The static factory methods read the value held by each module on every call; nothing is
        // cached between buildPresenter calls.
        String userId = UserIdModule_ProvideUserIdFactory.provideUserId(this.userIdModule);
        String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(this.displayNameModule);
        String source = SourceModule_ProvideSourceFactory.provideSource(this.sourceModule);
        CurrentGroupAndUserService groupAndUserService = sdkProvisions.currentGroupAndUserService();
        // checkNotNull throws NullPointerException with this message when the provisions return
        // null for a service.
        Preconditions.checkNotNull(groupAndUserService, "Cannot return null from a non-@Nullable component method");
        ControlsService controlsService = sdkProvisions.controlsService();
        Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
        // Argument order must match the presenter constructor: userId, displayName, source, group
        // service, controls service, analytics. The first three are all Strings, so swapping any
        // of them would still compile but would put the wrong value on screen.
        return new AppControlsUnenrollPresenter(
                userId,
                displayName,
                source,
                groupAndUserService,
                controlsService,
                new CFUnenrollAnalytics()
        );
    }

    /**
     * Collects the four required inputs; the setters can be called in any order and return this so
     * calls can be chained.
     */
    public static final class Builder {

        public SourceModule sourceModule;

        public UserIdModule userIdModule;

        public DisplayNameModule displayNameModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        /**
         * The checks run in the order source, user id, display name, provisions, and the first
         * missing one throws IllegalStateException naming its type.
         */
        public AppControlsUnenrollView.Injector build() {
            Preconditions.checkBuilderRequirement(this.sourceModule, SourceModule.class);
            Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(this.displayNameModule, DisplayNameModule.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerAppControlsUnenrollView_Injector(
                    sourceModule,
                    userIdModule,
                    displayNameModule,
                    sdkProvisions
            );
        }

        public Builder setSourceModule(SourceModule sourceModuleParam) {
            // Null is rejected here with a plain NullPointerException, so build() can only find a
            // null field when its setter was never called.
            if (sourceModuleParam == null) {
                throw new NullPointerException();
            }
            this.sourceModule = sourceModuleParam;
            return this;
        }

        public Builder setUserIdModule(UserIdModule userIdModuleParam) {
            // Same null rule as the source module setter, applied to the user id module.
            if (userIdModuleParam == null) {
                throw new NullPointerException();
            }
            this.userIdModule = userIdModuleParam;
            return this;
        }

        public Builder setDisplayNameModule(DisplayNameModule displayNameModuleParam) {
            // Same null rule, applied to the display name module.
            if (displayNameModuleParam == null) {
                throw new NullPointerException();
            }
            this.displayNameModule = displayNameModuleParam;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Same null rule, applied to the shared provisions that supply both services.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }
}
