/*
 * Builds AppControlsBlockPresenter instances for AppControlsBlockView, using Dagger's
 * Preconditions checks. The Builder collects four string-providing modules and an SdkProvisions
 * source of services, and build refuses to create the injector unless all five are set. Each
 * buildPresenter call reads the category id, user id, display name and source strings through the
 * module factory methods and pulls services from SdkProvisions. It then constructs a fresh
 * presenter together with a new PoliciesInteractor, HomeNetworkNavigationHelper and
 * CFOnboardingEvents.
 */
package com.fenlazo.cni.contentfiltering.screens.block;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule_ProvideCategoryIdFactory;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Preconditions;

/**
 * Holds only what the Builder passed in, and every presenter it makes draws from these same five
 * objects.
 */
public final class DaggerAppControlsBlockView_Injector implements AppControlsBlockView.Injector {
    public final SourceModule sourceModule;
    public final UserIdModule userIdModule;
    public final DisplayNameModule displayNameModule;
    public final CategoryIdModule categoryIdModule;
    public final SdkProvisions sdkProvisions;

    /**
     * Private, so instances come only from Builder.build, which has already checked every
     * argument.
     */
    private DaggerAppControlsBlockView_Injector(SourceModule sourceModuleParam, UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam, CategoryIdModule categoryIdModuleParam, SdkProvisions sdkProvisionsParam) {

        categoryIdModule = categoryIdModuleParam;
        userIdModule = userIdModuleParam;
        displayNameModule = displayNameModuleParam;
        sourceModule = sourceModuleParam;
        sdkProvisions = sdkProvisionsParam;

    }

    /**
     * Builds a new interactor on each call. Each Preconditions.checkNotNull throws a
     * NullPointerException with the given message if SdkProvisions returns null for that service.
     */
    private PoliciesInteractor getPoliciesInteractor() {
        CurrentGroupDataManager currentGroupDataManager = sdkProvisions.currentGroupDataManager();
        Preconditions.checkNotNull(currentGroupDataManager, "Cannot return null from a non-@Nullable component method");
        PoliciesService policiesService = sdkProvisions.policiesService();
        Preconditions.checkNotNull(policiesService, "Cannot return null from a non-@Nullable component method");
        ControlsService controlsService = sdkProvisions.controlsService();
        Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
        return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
    }

    /**
     * Follows the same pattern as getPoliciesInteractor, using the features and folder services.
     */
    private HomeNetworkNavigationHelper getHomeNetworkNavigationHelper() {
        FeaturesService featuresService = sdkProvisions.featuresService();
        Preconditions.checkNotNull(featuresService, "Cannot return null from a non-@Nullable component method");
        FolderService folderService = sdkProvisions.folderService();
        Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
        return new HomeNetworkNavigationHelper(featuresService, folderService);
    }

    /**
     * Injects nothing into the view; the target is ignored.
     */
    @Override
    public void injectInto(AppControlsBlockView target) {
    }

    @Override
    public AppControlsBlockPresenter buildPresenter() {
        // The four strings are read from their modules on every call rather than cached in this
        // injector.
        CategoryIdModule categoryIdModule = this.categoryIdModule;
        String provideCategoryId = CategoryIdModule_ProvideCategoryIdFactory.provideCategoryId(categoryIdModule);
        UserIdModule userIdModule = this.userIdModule;
        String provideUserId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
        DisplayNameModule displayNameModule = this.displayNameModule;
        String provideDisplayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
        SourceModule sourceModule = this.sourceModule;
        String provideSource = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
        OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
        Preconditions.checkNotNull(onboardingHelper, "Cannot return null from a non-@Nullable component method");
        // Each presenter gets its own events object instead of one taken from SdkProvisions.
        CFOnboardingEvents onboardingEvents = new CFOnboardingEvents();
        OnboardingService onboardingService = sdkProvisions.onboardingService();
        Preconditions.checkNotNull(onboardingService, "Cannot return null from a non-@Nullable component method");
        // Argument order matches the presenter constructor: category id, user id, display name and
        // source, then the onboarding objects and the two helpers built on the spot.
        return new AppControlsBlockPresenter(provideCategoryId, provideUserId, provideDisplayName, provideSource, onboardingHelper, onboardingEvents, onboardingService, getPoliciesInteractor(), getHomeNetworkNavigationHelper());
    }

    /**
     * Collects all five dependencies before build. Each setter replaces any earlier value and
     * returns the builder for chaining.
     */
    public static final class Builder {
        public SourceModule sourceModule;
        public UserIdModule userIdModule;
        public DisplayNameModule displayNameModule;
        public CategoryIdModule categoryIdModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSourceModule(SourceModule sourceModule) {
            // Null is rejected here, at the setter, rather than at build time; the other setters
            // follow the same rule.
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

        public Builder setCategoryIdModule(CategoryIdModule categoryIdModule) {
            if (categoryIdModule == null) {
                throw new NullPointerException();
            }
            this.categoryIdModule = categoryIdModule;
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
         * Fails if any of the five dependencies was never set, since none has a default. For
         * example, omitting setSdkProvisions makes the last check fail even when all four modules
         * are present.
         */
        public AppControlsBlockView.Injector build() {
            Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
            Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
            Preconditions.checkBuilderRequirement(categoryIdModule, CategoryIdModule.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerAppControlsBlockView_Injector(sourceModule, userIdModule, displayNameModule, categoryIdModule, sdkProvisions);
        }
    }
}
