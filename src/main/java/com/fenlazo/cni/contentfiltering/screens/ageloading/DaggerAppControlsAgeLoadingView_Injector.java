/*
 * Builds the presenter for the age-loading screen from four inputs supplied through a builder.
 * Three modules carry the user id, display name and source strings, and an SdkProvisions object
 * hands out shared services. Builder setters reject null at once, and build() rejects any input
 * that was never set, so an injector only exists once all four are present. Each presenter() call
 * reads fresh values from the modules and services and checks every service for null. It then
 * assembles a PoliciesInteractor and a new CFOnboardingEvents and passes ten arguments to the
 * presenter constructor.
 */
package com.fenlazo.cni.contentfiltering.screens.ageloading;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerAppControlsAgeLoadingView_Injector implements AppControlsAgeLoadingView.Injector {
    /**
     * The modules and provisions are kept as given, and nothing read from them is cached. Every
     * value is fetched again inside presenter(), so each presenter sees whatever they return at
     * that moment.
     */
    public final UserIdModule userIdModule;

    public final DisplayNameModule displayNameModule;

    public final SourceModule sourceModule;

    public final SdkProvisions sdkProvisions;

    /**
     * Private so that instances come only from Builder.build(), which has already checked all four
     * arguments. The parameter order differs from the field order, but each argument is assigned
     * to its field by name.
     */
    private DaggerAppControlsAgeLoadingView_Injector(SourceModule sourceModuleParam, UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam, SdkProvisions sdkProvisionsParam) {
        this.userIdModule = userIdModuleParam;
        this.displayNameModule = displayNameModuleParam;
        this.sourceModule = sourceModuleParam;
        this.sdkProvisions = sdkProvisionsParam;
    }

    /**
     * Collects the four inputs in any order. Its fields stay null until set, and each setter
     * returns this so the calls chain.
     */
    public static final class Builder {
        public SourceModule sourceModule;

        public UserIdModule userIdModule;

        public DisplayNameModule displayNameModule;

        public SdkProvisions sdkProvisions;

        /**
         * Checks every input before constructing. checkBuilderRequirement throws if one is still
         * null; for example, a builder on which only setSourceModule was called fails at the
         * UserIdModule check.
         */
        public AppControlsAgeLoadingView.Injector build() {
            Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
            Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerAppControlsAgeLoadingView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
        }

        /**
         * Null is rejected here with a NullPointerException rather than at build time, so the
         * failure points at the caller that passed it.
         */
        public Builder setSourceModule(SourceModule sourceModule) {
            if (sourceModule == null) {
                throw new NullPointerException();
            }
            this.sourceModule = sourceModule;
            return this;
        }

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

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }

    /**
     * Assembles a new PoliciesInteractor from three SdkProvisions services. It runs once per
     * presenter() call, so interactors are not shared between presenters. Each service is checked
     * before use, and a null return throws a NullPointerException carrying the message shown.
     */
    private PoliciesInteractor getPoliciesInteractor() {
        CurrentGroupDataManager nullableManager = sdkProvisions.currentGroupDataManager();
        Preconditions.checkNotNull(nullableManager, "Cannot return null from a non-@Nullable component method");
        CurrentGroupDataManager groupManager = (CurrentGroupDataManager) nullableManager;
        PoliciesService nullablePoliciesService = sdkProvisions.policiesService();
        Preconditions.checkNotNull(nullablePoliciesService, "Cannot return null from a non-@Nullable component method");
        PoliciesService policiesService = (PoliciesService) nullablePoliciesService;
        ControlsService nullableControlsService = sdkProvisions.controlsService();
        Preconditions.checkNotNull(nullableControlsService, "Cannot return null from a non-@Nullable component method");
        ControlsService controlsService = (ControlsService) nullableControlsService;
        return new PoliciesInteractor(groupManager, policiesService, controlsService);
    }

    @Override
    public AppControlsAgeLoadingPresenter presenter() {
        String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
        String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
        String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
        OnboardingHelper nullableOnboardingHelper = sdkProvisions.onboardingHelper();
        Preconditions.checkNotNull(nullableOnboardingHelper, "Cannot return null from a non-@Nullable component method");
        OnboardingHelper onboardingHelper = (OnboardingHelper) nullableOnboardingHelper;
        PoliciesInteractor policiesInteractor = getPoliciesInteractor();
        OnboardingService nullableOnboardingService = sdkProvisions.onboardingService();
        Preconditions.checkNotNull(nullableOnboardingService, "Cannot return null from a non-@Nullable component method");
        OnboardingService onboardingService = (OnboardingService) nullableOnboardingService;
        PoliciesService nullablePoliciesService = sdkProvisions.policiesService();
        Preconditions.checkNotNull(nullablePoliciesService, "Cannot return null from a non-@Nullable component method");
        PoliciesService policiesService = (PoliciesService) nullablePoliciesService;
        UserFinderService nullableUserFinderService = sdkProvisions.userFinderService();
        Preconditions.checkNotNull(nullableUserFinderService, "Cannot return null from a non-@Nullable component method");
        UserFinderService userFinderService = (UserFinderService) nullableUserFinderService;
        EditUserService nullableEditUserService = sdkProvisions.editUserService();
        Preconditions.checkNotNull(nullableEditUserService, "Cannot return null from a non-@Nullable component method");
        EditUserService editUserService = (EditUserService) nullableEditUserService;
        // Each presenter gets its own CFOnboardingEvents instance rather than a shared one.
        CFOnboardingEvents events = new CFOnboardingEvents();
        return new AppControlsAgeLoadingPresenter(userId, displayName, source, onboardingHelper, policiesInteractor, onboardingService, policiesService, userFinderService, editUserService, events);
    }

    @Override
    public void inject(AppControlsAgeLoadingView view) {
    }
}
