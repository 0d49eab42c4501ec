/*
 * Drives the content filtering reset (unenroll) screen for one user. onStart shows that user's
 * banner, and the more-info click logs analytics and opens the info screen. The unenroll click
 * logs analytics, reads the current group and asks ControlsService to unenroll the user in that
 * group. Back on the main thread, success opens the dashboard, broadcasts a CFStateChangedEvent
 * and shows a confirmation, while a failure passes the error to the view. The userId, displayName
 * and source given at construction are reused in every view call.
 */
package com.fenlazo.cni.contentfiltering.screens.unenroll;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.events.CFStateChangedEvent;
import com.fenlazo.locator.events.CFUnenrollAnalytics;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

public class AppControlsUnenrollPresenter
        extends BasePresenter<AppControlsUnenrollContract.View>
        implements AppControlsUnenrollContract.Presenter {

    public final ControlsService controlsService;
    public final String userId;
    public final String displayName;
    public final String source;
    public CurrentGroupAndUserService groupAndUserService;
    public CFUnenrollAnalytics analytics;

    @Inject
    public AppControlsUnenrollPresenter(String userId,
                                        String displayName,
                                        String source,
                                        CurrentGroupAndUserService groupAndUserService,
                                        ControlsService controlsService,
                                        CFUnenrollAnalytics analytics) {
        this.userId = userId;
        this.displayName = displayName;
        this.source = source;
        this.controlsService = controlsService;
        this.analytics = analytics;
        this.groupAndUserService = groupAndUserService;
    }

    @Override
    public void onMoreInfoClick() {
        analytics.trackResetCFMoreInfo();
        getView().showMoreInfo(userId, displayName);
    }

    @Override
    public void onStart() {
        // The superclass start runs first, so the view is available before the banner is
        // requested.
        super.onStart();
        getView().showBanner(userId);
    }

    @Override
    public void onUnenrollClick() {
        analytics.trackResetCFClick();
        // The subscription is handed to addDisposable rather than kept locally; the presenter
        // keeps no reference of its own.
        addDisposable(
                groupAndUserService.getCurrentGroup()
                        .flatMapCompletable(group -> {
                            // The group id comes from whichever group is current when the click
                            // happens, not from this presenter's state.
                            return controlsService.unenrollUser(group.getId(), userId);
                        })
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .compose(bindUiWithProgressCompletableDefault())
                        .subscribe(this::onUnenrollSuccess, this::onError)
        );
    }

    /**
     * The steps run in this order: the dashboard is pushed first, then the state change is
     * broadcast on the default EventBus, and the confirmation dialog is shown last.
     */
    public final void onUnenrollSuccess() {
        getView().showDashboard(source, userId, displayName);
        EventBus.getDefault().post(new CFStateChangedEvent(true));
        getView().showUnenrollConfirmation();
    }

    public final void onError(Throwable t) {
        getView().showError(t);
    }
}
