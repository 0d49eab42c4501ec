/*
 * Gets the feedback service from a ServicesModule.FeedbackServiceModule on each get call, failing
 * if that module hands back null.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServicesModule_FeedbackServiceModule_FeedbackServiceFactory implements Factory<FeedbackService> {
    public final ServicesModule.FeedbackServiceModule module;

    public ServicesModule_FeedbackServiceModule_FeedbackServiceFactory(ServicesModule.FeedbackServiceModule module2) {
        this.module = module2;
    }

    @Override
    public FeedbackService get() {
        FeedbackService provideFeedbackService = this.module.provideFeedbackService();
        // DaggerMainComponent wraps this factory in DoubleCheck, so this check runs on first use
        // per component; a null from the module surfaces here as NullPointerException.
        Preconditions.checkNotNull(provideFeedbackService, "Cannot return null from a non-@Nullable @Provides method");
        return provideFeedbackService;
    }
}
