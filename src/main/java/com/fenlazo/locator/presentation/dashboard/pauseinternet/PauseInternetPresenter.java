/*
 * Runs the pause-internet card for one member at a time. setNewUserId starts a stream that hides
 * the card for an admin and, for anyone else, keeps the pause and unpause buttons in line with the
 * member's observed paused state. onPauseInternet only gathers the member's name and device health
 * for the confirmation. The real change goes through changePause against the folder id that
 * setNewFolderId stored, so that id has to be set before either button acts. After a change
 * succeeds, the same observed-state stream is what sets the buttons again.
 */
package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.EnrollmentState;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter of the pause-internet card. The member shown is paused or resumed as a whole, through
 * the folder (group) the member belongs to; an admin's internet is not paused, so the card goes
 * away for one.
 */
public class PauseInternetPresenter extends BasePresenter<PauseInternetContract.View>
        implements PauseInternetContract.Presenter {
    public final UserFinderService userFinderService;
    public final PauseInternetService pauseInternetService;
    public final DashboardAnalytics dashboardAnalytics;
    public final EnrollmentStateManager enrollmentStateManager;
    public final AdminService adminService;
    public final SingleDeviceService singleDeviceService;

    /**
     * Set by setNewUserId and read later by onPauseInternet, so a click before any member is set
     * works with null.
     */
    public String userId;
    public String folderId;
    /**
     * Kept apart from the other disposables so that switching member can stop only the previous
     * member's state stream.
     */
    public Disposable stateDisposable;

    @Inject
    public PauseInternetPresenter(UserFinderService userFinderService, PauseInternetService pauseInternetService,
                                  DashboardAnalytics dashboardAnalytics, EnrollmentStateManager enrollmentStateManager,
                                  AdminService adminService, SingleDeviceService singleDeviceService) {
        this.userFinderService = userFinderService;
        this.pauseInternetService = pauseInternetService;
        this.dashboardAnalytics = dashboardAnalytics;
        this.enrollmentStateManager = enrollmentStateManager;
        this.adminService = adminService;
        this.singleDeviceService = singleDeviceService;
    }

    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
        // Stops the old member's stream so its paused state cannot keep driving the buttons after
        // the card moves to a new member.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        // A paused member shows the unpause button, any other the pause button.
        stateDisposable = adminService.isAdmin(userId)
                .flatMapPublisher(isAdmin -> isAdmin
                        ? Flowable.<Boolean>empty().doOnComplete(() -> getView().dismiss())
                        : pauseInternetService.observeInternetPaused(userId))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(paused -> getView().setButtonsEnabled(!paused, true),
                        error -> Log.w(error, "error getting the internet state"));
        // An error ends the stream after logging, and the buttons then stay in whatever state they
        // last had.
        addDisposable(stateDisposable);
    }

    @Override
    public void setNewFolderId(String folderId) {
        this.folderId = folderId;
    }

    @Override
    public void onPauseInternet() {
        // Asks first: the dialog names the member and warns when not every device of the member
        // is paired and working; its positive button (onResumeInternet) pauses.
        String id = userId;
        // Copies the member id into id first, so a member switch during the lookup does not change
        // which member the states are fetched for.
        addDisposable(userFinderService.findUserById(id)
                .flatMapSingle(user -> enrollmentStateManager.fetchActiveStates(id)
                        .map(states -> {
                            // No active devices counts as not all working. Starting at false makes
                            // an empty list give false.
                            boolean allWorking = !states.isEmpty();
                            for (EnrollmentState state : states) {
                                // Tracing it: [paired, paired] stays true, while [paired,
                                // unpaired] becomes false and stays false whatever comes after.
                                allWorking &= state.isPairedAndWorking();
                            }
                            // A two-slot array carries the name and the flag to the main thread.
                            // The subscriber casts slot 0 to String and slot 1 to Boolean, so the
                            // order must stay as written.
                            return new Object[] {user.getDisplayName(), allWorking};
                        }))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(nameAndWorking -> getView().setUserPaused((String) nameAndWorking[0], (Boolean) nameAndWorking[1]),
                        error -> Log.w(error, "error asking to pause the internet")));
    }

    @Override
    public void onResumeInternet() {
        // Passes true, which makes changePause show the pause progress and, on failure, re-enable
        // the pause button.
        changePause(true, pauseInternetService.pauseInternet(folderId));
    }

    @Override
    public void onPauseCancelled() {
        // Passes false, the unpause side of changePause.
        changePause(false, pauseInternetService.unpauseInternet(folderId));
    }

    /** Shows the progress of the change; the member's paused state then sets the buttons again. */
    public final void changePause(boolean isPause, Completable change) {
        // The progress is shown straight away on the calling thread, before the change is
        // subscribed.
        getView().setPauseToggles(true, isPause);
        addDisposable(change
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(() -> getView().setPauseToggles(false, isPause),
                        error -> {
                            Log.w(error, "error changing the internet pause");
                            // On failure the progress is hidden and the same button is enabled
                            // again, so the parent can retry, and then the error is shown. Nothing
                            // here reverts the paused state, because the observed-state stream
                            // still owns it.
                            getView().setPauseToggles(false, isPause);
                            getView().setButtonsEnabled(isPause, true);
                            getView().showError();
                        }));
    }
}
