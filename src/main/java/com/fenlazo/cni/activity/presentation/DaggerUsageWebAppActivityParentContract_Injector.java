/*
 * Builds the presenter for the usage parent screen from two sources. The screen's Module supplies
 * the user id and wraps the presenter, and the shared MainComponent supplies the user finder and
 * feedback services. getPresenter creates a new UsageWebAppActivityParentPresenter on every call,
 * with no caching at this level, and passes it through Module.providePresenter. The Builder needs
 * both the module and the component: each setter rejects null, and build checks that both were
 * given.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.cni.activity.dagger.MainComponent;
import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Injector;
import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Module;
import com.fenlazo.cni.activity.presentation.UsageWebAppActivityParentContract.Presenter;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerUsageWebAppActivityParentContract_Injector implements Injector {
    public final Module module;
    public final com.fenlazo.cni.activity.dagger.MainComponent mainComponent;

    private DaggerUsageWebAppActivityParentContract_Injector(Module module,
            com.fenlazo.cni.activity.dagger.MainComponent mainComponent) {
        this.module = module;
        this.mainComponent = mainComponent;
    }

    @Override
    public Presenter getPresenter() {
        // providePresenter is the module's hook, so its return value is checked too, not just the
        // presenter passed in.
        Presenter providePresenter = this.module.providePresenter(getUsageWebAppActivityParentPresenter());
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    /**
     * Checks each dependency in order: user id, user finder, then feedback service. The first null
     * throws NullPointerException and no presenter is built. The services come from
     * MainComponent's memoized providers, so repeated calls share the same service objects, while
     * the user id is read from the module each time.
     */
    private UsageWebAppActivityParentPresenter getUsageWebAppActivityParentPresenter() {
        String providesUserId = this.module.getUserId();
        Preconditions.checkNotNull((Object) providesUserId, "Cannot return null from a non-@Nullable @Provides method");
        UserFinderService userFinderService = this.mainComponent.getUserFinderService();
        Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
        FeedbackService feedbackService = this.mainComponent.getFeedbackService();
        Preconditions.checkNotNull(feedbackService, "Cannot return null from a non-@Nullable component method");
        return new UsageWebAppActivityParentPresenter(providesUserId, userFinderService, feedbackService);
    }

    public static final class Builder {
        public Module module;
        public com.fenlazo.cni.activity.dagger.MainComponent mainComponent;

        public Builder module(Module module2) {
            if (module2 == null) {
                throw new NullPointerException();
            }
            this.module = module2;
            return this;
        }

        public Builder mainComponent(com.fenlazo.cni.activity.dagger.MainComponent mainComponent2) {
            if (mainComponent2 == null) {
                throw new NullPointerException();
            }
            this.mainComponent = mainComponent2;
            return this;
        }

        public Injector build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // either setter was skipped.
            Preconditions.checkBuilderRequirement(this.module, Module.class);
            Preconditions.checkBuilderRequirement(this.mainComponent, com.fenlazo.cni.activity.dagger.MainComponent.class);
            return new DaggerUsageWebAppActivityParentContract_Injector(this.module, this.mainComponent);
        }

        public Builder() {
        }
    }
}
