/*
 * Presenter for the premium upsell card. It reacts to purchase and dismiss-confirm clicks by
 * posting events on the default EventBus, and it reports every click, tagged with the view's
 * upsell title, to DashboardAnalytics. The target user is held in userSubject, which setNewUserId
 * replaces. Both event paths read from userSubject, so setNewUserId must run before a click for
 * any event to be posted.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium;

import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.DismissUpsellPremiumCardEvent;
import com.fenlazo.locator.events.RequestLocationMarketingViewEvent;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Maybe;

import javax.inject.Inject;

/**
 * Premium Upsell presenter.
 *
 */
public class UpsellPremiumPresenter extends BasePresenter<UpsellPremiumContract.View> implements UpsellPremiumContract.Presenter {
    public final UserFinderService userFinderService;
    public final UserInteractionPersistenceService interactionPersistenceService;
    public DashboardAnalytics analytics;
    /**
     * Starts empty, so clicks before setNewUserId post no event, though analytics still fire.
     */
    public Maybe<User> userSubject = Maybe.empty();

    @Inject
    public UpsellPremiumPresenter(UserFinderService userFinderService, UserInteractionPersistenceService interactionPersistenceService, DashboardAnalytics analytics) {
        this.userFinderService = userFinderService;
        this.interactionPersistenceService = interactionPersistenceService;
        this.analytics = analytics;
    }

    @Override
    public void onDismissClicked() {
        analytics.trackUpsellDismissClicked(getView().getUpsellTitle());
    }

    @Override
    public void onPurchaseClicked() {
        // Posts RequestLocationMarketingViewEvent with the UPSELL_WIDGET source once the user
        // resolves; an empty Maybe posts nothing.
        addDisposable(userSubject
                .subscribe(user -> EventBus.getDefault().post(new RequestLocationMarketingViewEvent(UpsellSource.UPSELL_WIDGET, user))));
        analytics.trackUpsellPurchaseClicked(getView().getUpsellTitle());
    }

    @Override
    public void setNewUserId(String userId) {
        // cache() lets repeated clicks reuse one lookup instead of calling findUserById again for
        // each subscription.
        userSubject = userFinderService.findUserById(userId).cache();
    }

    @Override
    public void onDismissConfirmed() {
        // delaySubscription holds the user lookup until dismissUpsellPremiumCard() emits or
        // completes, so the dismiss event is posted only after that step; if it errors, no event
        // is posted.
        addDisposable(userSubject.map(User::getId)
                .map(DismissUpsellPremiumCardEvent::new)
                .delaySubscription(interactionPersistenceService.dismissUpsellPremiumCard().toFlowable())
                .subscribe(event -> EventBus.getDefault().post(event)));
        analytics.trackUpsellDismissConfirmed(getView().getUpsellTitle());
    }
}
