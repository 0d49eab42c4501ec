/*
 * Dagger component that builds a FeedbackPresenter from two sources: the feedback service from
 * SdkProvisions and the track-settings flag from FeedbackInjector.Module. The nested Builder
 * collects both inputs, and build() rejects a missing one. The component holds no cached objects,
 * so each getPresenter() call builds a new presenter with a new SettingsEvents.
 */
package com.fenlazo.locator.presentation.feedback;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerFeedbackInjector implements FeedbackInjector {
    public final FeedbackInjector.Module module;
    public final SdkProvisions sdkProvisions;

    @Override // com.fenlazo.locator.presentation.feedback.FeedbackInjector
    public FeedbackPresenter getPresenter() {
        // The service is fetched again on every call, and checkNotNullFromComponent throws if
        // SdkProvisions returns null, so the presenter never gets a null service.
        FeedbackService feedbackService = this.sdkProvisions.feedbackService();
        Preconditions.checkNotNullFromComponent(feedbackService);
        FeedbackService feedbackService2 = feedbackService;
        // The flag is read from the module at each call, so the presenter gets whatever value the
        // module reports at that moment.
        boolean isTrackSettingsFeedback = this.module.isTrackSettingsFeedback();
        return new FeedbackPresenter(feedbackService2, isTrackSettingsFeedback, new SettingsEvents());
    }

    public static final class Builder {
        public FeedbackInjector.Module module;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder module(FeedbackInjector.Module module2) {
            if (module2 == null) {
                throw new NullPointerException();
            }
            this.module = module2;
            return this;
        }

        public Builder sdkProvisions(SdkProvisions sdkProvisions2) {
            if (sdkProvisions2 == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions2;
            return this;
        }

        /**
         * Both setters already reject null, but build() also fails if a setter was never called,
         * because no default exists for either input.
         */
        public FeedbackInjector build() {
            Preconditions.checkBuilderRequirement(this.module, FeedbackInjector.Module.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerFeedbackInjector(this.module, this.sdkProvisions);
        }
    }

    private DaggerFeedbackInjector(FeedbackInjector.Module module, SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
        this.module = module;
    }
}
