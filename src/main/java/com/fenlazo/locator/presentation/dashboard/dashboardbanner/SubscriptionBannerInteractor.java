package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import io.reactivex.Single;

/**
 * The dashboard's subscription banner.
 */
public interface SubscriptionBannerInteractor {
    void setPresenter(DashboardBannerPresenter presenter);

    Single<Boolean> shouldShowSubscription();

    /** The banner's text, buttons and what they do; asked for when the banner is shown. */
    Single<SubscriptionBannerViewModel> getViewModel();
}
