/*
 * Creates a new UsageWebAppActivityParentPresenter on every get call from three providers: user
 * id, user finder service and feedback service.
 */
package com.fenlazo.cni.activity.presentation;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageWebAppActivityParentPresenter_Factory implements Factory<UsageWebAppActivityParentPresenter> {
    public final Provider<FeedbackService> feedbackServiceProvider;
    public final Provider<UserFinderService> userFinderServiceProvider;
    public final Provider<String> userIdProvider;

    /**
     * The parameter order (user id, user finder, feedback) differs from the field declaration
     * order; the constructor call below follows the parameter order, matching the presenter's
     * constructor.
     */
    public UsageWebAppActivityParentPresenter_Factory(Provider<String> provider, Provider<UserFinderService> provider2, Provider<FeedbackService> provider3) {
        this.userIdProvider = provider;
        this.userFinderServiceProvider = provider2;
        this.feedbackServiceProvider = provider3;
    }

    @Override
    public UsageWebAppActivityParentPresenter get() {
        return new UsageWebAppActivityParentPresenter(this.userIdProvider.get(), this.userFinderServiceProvider.get(), this.feedbackServiceProvider.get());
    }
}
