package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The subscription banner of a build that sells no subscription on the dashboard: it is never
 * due, so the banner presenter never asks for its content.
 */
public class DefaultSubscriptionBannerInteractor implements SubscriptionBannerInteractor {

    public DashboardBannerPresenter presenter;

    @Inject
    public DefaultSubscriptionBannerInteractor() {
    }

    @Override
    public void setPresenter(DashboardBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Single<Boolean> shouldShowSubscription() {
        return Single.just(false);
    }

    @Override
    public Single<SubscriptionBannerViewModel> getViewModel() {
        return Single.error(new IllegalStateException("There is no subscription banner to show"));
    }
}
