/*
 * Builds the website list presenter from three modules (user id, display name, list type) and the
 * shared SdkProvisions. The Builder throws on a null argument at once, and build() throws if any
 * of the four was never set. Each buildPresenter call creates a new presenter with a fresh
 * PoliciesInteractor, made from three services read from SdkProvisions, and a new
 * CFWebsitesEvents; nothing is cached between calls.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.list;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.dependencyinjection.WebsiteTypeModule;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFWebsitesEvents;

import dagger.internal.Preconditions;

public final class DaggerAppControlsListWebsitesView_Injector implements AppControlsListWebsitesView.Injector {
    public final WebsiteTypeModule websiteTypeModule;

    public final UserIdModule userIdModule;

    public final DisplayNameModule displayNameModule;

    public final SdkProvisions sdkProvisions;

    /**
     * Parameters come in the same order build() passes them, which differs from the order of the
     * field assignments.
     */
    private DaggerAppControlsListWebsitesView_Injector(WebsiteTypeModule websiteTypeModuleParam,
                                                      UserIdModule userIdModuleParam,
                                                      DisplayNameModule displayNameModuleParam,
                                                      SdkProvisions sdkProvisionsParam) {
        this.userIdModule = userIdModuleParam;
        this.displayNameModule = displayNameModuleParam;
        this.websiteTypeModule = websiteTypeModuleParam;
        this.sdkProvisions = sdkProvisionsParam;

    }

    /**
     * Asks SdkProvisions for the three services on every call, so each presenter gets its own
     * interactor.
     */
    private PoliciesInteractor getPoliciesInteractor() {
        CurrentGroupDataManager currentGroupDataManager = sdkProvisions.currentGroupDataManager();
        // A null service from SdkProvisions throws NullPointerException with this message,
        // stopping the build before the interactor exists.
        Preconditions.checkNotNull(currentGroupDataManager, "Cannot return null from a non-@Nullable component method");
        PoliciesService policiesService = sdkProvisions.policiesService();
        Preconditions.checkNotNull(policiesService, "Cannot return null from a non-@Nullable component method");
        ControlsService controlsService = sdkProvisions.controlsService();
        Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
        return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
    }

    @Override
    public AppControlsListWebsitesPresenter buildPresenter() {
        // User id and display name pass through their factories' null checks, while the list type
        // is read straight from its module without one.
        return new AppControlsListWebsitesPresenter(
                UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule),
                DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule),
                websiteTypeModule.getWebsiteViewType(),
                getPoliciesInteractor(),
                new CFWebsitesEvents());
    }

    /**
     * Holds the four inputs until build(); the setters return this so calls can be chained in any
     * order.
     */
    public static final class Builder {
        public UserIdModule userIdModule;

        public DisplayNameModule displayNameModule;

        public WebsiteTypeModule websiteTypeModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setUserIdModule(UserIdModule userIdModuleParam) {
            // A null argument fails right here instead of at build().
            if (userIdModuleParam == null) {
                throw new NullPointerException();
            }
            this.userIdModule = userIdModuleParam;
            return this;
        }

        public Builder setDisplayNameModule(DisplayNameModule displayNameModuleParam) {
            if (displayNameModuleParam == null) {
                throw new NullPointerException();
            }
            this.displayNameModule = displayNameModuleParam;
            return this;
        }

        public Builder setWebsiteTypeModule(WebsiteTypeModule websiteTypeModuleParam) {
            if (websiteTypeModuleParam == null) {
                throw new NullPointerException();
            }
            this.websiteTypeModule = websiteTypeModuleParam;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisionsParam) {
            if (sdkProvisionsParam == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisionsParam;
            return this;
        }

        public AppControlsListWebsitesView.Injector build() {
            // Each check throws IllegalStateException naming the module class if that setter was
            // never called.
            Preconditions.checkBuilderRequirement(websiteTypeModule, WebsiteTypeModule.class);
            Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
            Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerAppControlsListWebsitesView_Injector(
                    websiteTypeModule, userIdModule, displayNameModule, sdkProvisions);
        }
    }
}
