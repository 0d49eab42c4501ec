/*
 * When the member shown changes, starts three separate loads: the member's name for the title,
 * whether the member is an admin, and the home-network enrollment for the card flags. Each load
 * reports to the view on the main scheduler. The loads do not wait for one another, so the view
 * can get the results in any order. A failed load only logs a warning and leaves that part of the
 * view as it was.
 */
package com.fenlazo.locator.presentation.dashboard.controls;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollment;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the controls section. An admin of the group has no controls, so the section is
 * hidden for one; the content filters need the family's home network.
 */
public class AllControlsPresenter extends BasePresenter<AllControlsContract.View> implements AllControlsContract.Presenter {
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final HomeNetworkEnrollmentService homeNetworkEnrollmentService;
    public final UserFinderService userFinderService;

    @Inject
    public AllControlsPresenter(CurrentGroupAndUserService currentGroupAndUserService,
                                HomeNetworkEnrollmentService homeNetworkEnrollmentService,
                                UserFinderService userFinderService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.homeNetworkEnrollmentService = homeNetworkEnrollmentService;
        this.userFinderService = userFinderService;
    }

    @Override
    public void setNewUserId(String userId) {
        addDisposable(userFinderService.findUserById(userId)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> getView().setSectionTitle(user.getDisplayName()),
                        error -> Log.w(error, "error getting the user")));
        // An admin hides the whole section, whatever the enrollment load later sets for the cards;
        // for example, isAdmin true gives setSectionVisible(false).
        addDisposable(currentGroupAndUserService.isAdmin(userId)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(isAdmin -> getView().setSectionVisible(!isAdmin),
                        error -> Log.w(error, "error getting the user's role")));
        // Only the content-filtering flag depends on the member: it is false just for
        // NO_HOME_NETWORK, and the other three cards are always passed true.
        addDisposable(homeNetworkEnrollmentService.getHomeNetworkEnrollment(userId)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(enrollment -> getView().setControlVisibility(true,
                                enrollment != HomeNetworkEnrollment.NO_HOME_NETWORK, true, true),
                        error -> Log.w(error, "error getting the home network enrollment")));
    }
}
