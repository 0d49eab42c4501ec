/*
 * Loads one graph card's phone activity for a member and, on the show-more tap, looks that member
 * up to show the header. setNewUserId stores the id, calls clearDisposables first, and then chains
 * the current group into a request for the last HOURS_BACK hours of aggregates. That request runs
 * on the io scheduler, and the graph or the empty state is delivered on the ui scheduler.
 * reportGraphShown reads the id that setNewUserId stored, so it does nothing useful until that
 * call has happened.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.phoneactivity.PhoneActivityService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;

import javax.inject.Inject;

/**
 * Loads the member's phone activity of the last day for the card's graph and, on the show-more
 * tap, asks for the member's usage activity screen.
 */
public class UserActivityGraphCardPresenter extends BasePresenter<UserActivityGraphCardContract.View> implements UserActivityGraphCardContract.Presenter {

    /** The graph shows one day by hour. */
    public static final int HOURS_BACK = 24;

    public final CurrentGroupAndUserService groupAndUserService;
    public final PhoneActivityService phoneActivityService;
    public final DashboardAnalytics analytics;
    /**
     * The type the card was built with, sent with each show-more tap to analytics.
     */
    public final CompoundGraphType graphType;
    /**
     * Null until setNewUserId first runs; while it is null, reportGraphShown returns at once.
     */
    public String userId;

    @Inject
    public UserActivityGraphCardPresenter(CurrentGroupAndUserService groupAndUserService, PhoneActivityService phoneActivityService,
                                          DashboardAnalytics analytics, CompoundGraphType graphType) {
        this.groupAndUserService = groupAndUserService;
        this.phoneActivityService = phoneActivityService;
        this.analytics = analytics;
        this.graphType = graphType;
    }

    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
        clearDisposables();
        // The host may hand the id over before this presenter is attached to its view.
        if (getView() != null) {
            getView().showLoading();
        }
        // The group id has to come first because the aggregates request needs both the group and
        // the member id. A failure in either step reaches the error handler.
        addDisposable(groupAndUserService.getCurrentGroup()
                .flatMapObservable(group -> phoneActivityService.getPhoneActivityAggregates(group.getId(), userId, HOURS_BACK))
                .subscribeOn(Rx2Schedulers.io())
                .observeOn(Rx2Schedulers.ui())
                .subscribe(aggregates -> getView().showAggregates(aggregates),
                        error -> {
                            // A failed load logs and falls back to the empty graph, so the card
                            // never stays in its loading state.
                            Log.e(error, "Could not load the phone activity of %s", userId);
                            getView().showEmptyState();
                        }));
    }

    @Override
    public void reportGraphShown() {
        // A tap that comes before any member is set sends no analytics and looks nothing up.
        if (userId == null) {
            return;
        }
        analytics.trackUsageGraphShowMore(graphType);
        // A final copy for the lambdas, so the lookup keeps matching the id of this tap even if
        // setNewUserId changes the field meanwhile.
        final String id = userId;
        // Walks the group's users and keeps the first whose id matches. When none match,
        // firstElement completes empty, neither handler runs, and no header is shown.
        addDisposable(groupAndUserService.getCurrentGroup()
                .flatMapSingle(groupAndUserService::getUsersInGroup)
                .flattenAsObservable(users -> users)
                .filter(user -> id.equals(user.getId()))
                .firstElement()
                .observeOn(Rx2Schedulers.ui())
                .subscribe((User user) -> getView().showHeader(id, user.getDisplayName(), ""),
                        error -> Log.e(error, "Could not find user %s", id)));
    }
}
