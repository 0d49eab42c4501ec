/*
 * Decides which app-controls screen to show for one user each time the view starts, then sends the
 * view there. onStart zips the user's active enrollment states with the home-network enrollment
 * and tests them in a fixed order. It then calls either enroll or routeTo with one FlowState.
 * routeTo gets the destination from the pairing resolver or the user finder and calls the view's
 * navigate methods. Every subscription goes through addDisposable, and the refreshOnForeground
 * flag, set from outside, decides whether a start runs the lookup at all.
 */
package com.fenlazo.cni.contentfiltering;

import android.util.Pair;

import com.fenlazo.cni.contentfiltering.screens.navigation.OnboardAgeAction;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollment;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.commons.cni.models.UiStateHandler;
import com.fenlazo.ring.commons.entities.EnrollmentState;

import e.p.a.e.y.x;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AppControlsPresenterImpl extends BasePresenter<AppControlsPresenter.View> implements AppControlsPresenter.Presenter {

    /**
     * Destinations that onStart can choose; routeTo resolves EMPTY, INVITED and PAIRING_INCOMPLETE
     * through the pairing resolver and the other three through a user lookup.
     */
    public enum FlowState {
        EMPTY,
        INVITED,
        PAIRING_INCOMPLETE,
        ENROLLED,
        ALERT,
        ADAPTIVE_PAIRING_COMPLETE
    }

    /**
     * These three identify the profile being shown and are passed unchanged into every resolver
     * call and navigation target.
     */
    public final String userId;
    public final String profileName;
    public final String assetId;
    public final UiStateHandler uiStateHandler;
    public final SingleDeviceService deviceService;
    public final UserFinderService userFinderService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final PairingActionResolver pairingActionResolver;
    public final HomeNetworkEnrollmentService homeNetworkEnrollmentService;
    public OnboardingHelper onboardingHelper;
    /**
     * Becomes true once a pairing-resolver action has been sent to the view; getInvitedAction
     * receives it, so that lookup knows whether an action was already routed during this
     * presenter's life.
     */
    public boolean actionRouted = false;
    /**
     * Starts as true, so onStart runs the lookup unless setRefreshOnForeground(false) was called
     * before it.
     */
    public boolean refreshOnForeground = true;

    @Inject
    public AppControlsPresenterImpl(String userId, String profileName,
                                    String assetId,
                                    UiStateHandler uiStateHandler, SingleDeviceService singleDeviceService,
                                    UserFinderService userFinderService,
                                    EnrollmentStateManager enrollmentStateManager,
                                    OnboardingHelper onboardingHelper,
                                    HomeNetworkEnrollmentService homeNetworkEnrollmentService,
                                    PairingActionResolver pairingActionResolver) {
        this.userId = userId;
        this.profileName = profileName;
        this.assetId = assetId;
        this.uiStateHandler = uiStateHandler;
        this.deviceService = singleDeviceService;
        this.userFinderService = userFinderService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.onboardingHelper = onboardingHelper;
        this.homeNetworkEnrollmentService = homeNetworkEnrollmentService;
        this.pairingActionResolver = pairingActionResolver;
    }


    /**
     * Used only in the invited branch: any emitted device leads to INVITED and an error goes to
     * handleError; if the Maybe completes empty, neither callback runs and no route is taken.
     */
    private Maybe<Device> getDevice() {
        return deviceService.streamDeviceInfo(userId);
    }

    /**
     * Result pairs the active states (first) with the home-network enrollment (second); a failed
     * home-network lookup becomes NO_HOME_NETWORK so it cannot fail the zip, while a failure of
     * fetchActiveStates still fails the whole Single.
     */
    private Single<Pair<List<EnrollmentState>, HomeNetworkEnrollment>> getEnrollmentStates() {
        return Single.zip(enrollmentStateManager.fetchActiveStates(userId),
                        homeNetworkEnrollmentService.getHomeNetworkEnrollment(userId)
                                                    .onErrorReturnItem(HomeNetworkEnrollment.NO_HOME_NETWORK), Pair::new);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enabled before the lookup so that cancelling progress while loading navigates back; it
        // is cleared again on the result path and on both error paths.
        getView().setNavigateBackOnProgressCancel(true);
        Log.info("refreshOnForeground: " + refreshOnForeground);
        if (refreshOnForeground) {
            // Results are observed on the main scheduler because every branch below touches the
            // view.
            addDisposable(getEnrollmentStates()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .compose(uiStateHandler::bindSingle)
                .subscribe(result -> {
                    getView().setNavigateBackOnProgressCancel(false);
                    List<EnrollmentState> enrollmentStates = result.first;
                    Log.d("Checking appcontrols status for state %s", enrollmentStates);
                    // Branches are tried top to bottom and the first that passes wins: an ENROLLED
                    // home network enrolls whatever the states say, then come the tests on
                    // PairedAndWorking, Tampered, RemindMe and Invited in that order, and the
                    // final else routes to EMPTY.
                    if (result.second == HomeNetworkEnrollment.ENROLLED || x.b(enrollmentStates, EnrollmentState.PairedAndWorking.class)) {
                        //The current enrollment is paired and hence we move to enrolled flow directly.
                        enroll();
                    } else if (x.b(enrollmentStates, EnrollmentState.Tampered.class)) {
                        // Ors over every state: a single state that is tampered without being the
                        // VPN-off kind is enough to enroll, and only when none qualifies is ALERT
                        // shown. Example: a list with one VPN-off tampered state and one other
                        // tampered state gives true and enrolls.
                        Boolean userTampered = false;
                        for (EnrollmentState state : enrollmentStates) {
                            userTampered |= state.isTampered() && !state.isTamperedVpnOff();

                        }
                        if (userTampered) {
                            enroll();
                        } else {
                            routeTo(FlowState.ALERT);
                        }
                    } else if (x.b(enrollmentStates, EnrollmentState.RemindMe.class)) {
                        routeTo(FlowState.PAIRING_INCOMPLETE);
                    } else if (x.b(enrollmentStates, EnrollmentState.Invited.class)) {
                        // Within the invited branch, the nested tests pick between the two
                        // adaptive-pairing outcomes, logged as location opt-in or opt-out;
                        // otherwise the device is fetched before routing to INVITED.
                        if (x.c(enrollmentStates)) {
                            if (x.f(enrollmentStates)) {
                                Log.info("AP location opt-in");
                                routeTo(FlowState.ADAPTIVE_PAIRING_COMPLETE);
                            } else {
                                Log.info("AP location opt-out");
                                routeTo(FlowState.PAIRING_INCOMPLETE);
                            }
                        } else {
                            addDisposable(getDevice()
                                .observeOn(Rx2Schedulers.getMainScheduler())
                                .subscribe(device -> routeTo(FlowState.INVITED),
                                    throwable -> {
                                        // Clears back-on-cancel just as the outer error path does,
                                        // because this nested lookup fails independently of the
                                        // first one.
                                        getView().setNavigateBackOnProgressCancel(false);
                                        handleError(throwable);
                                    }));
                        }
                    } else {
                        routeTo(FlowState.EMPTY);
                    }
                }, throwable -> {
                    getView().setNavigateBackOnProgressCancel(false);
                    handleError(throwable);
                }));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shared error sink for the lookups and for enroll: it hides progress, logs and hides the
     * keyboard, but does not navigate, so the view stays where it was.
     */
    public final void handleError(Throwable throwable){
        getView().setProgressVisible(false);
        Log.e(throwable, "Error on Loading AppControls View");
        uiStateHandler.hideKeyboard();
    }

    /**
     * Deletes the stored Profile for userId and its cached copy on the io scheduler, then routes
     * to ENROLLED on the main thread; if the delete throws, handleError runs and no routing
     * happens.
     */
    public final void enroll() {
        addDisposable(Completable.fromAction(() -> onboardingHelper.deleteProfile(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(Rx2Schedulers.getMainScheduler())
            .subscribe(() -> routeTo(FlowState.ENROLLED), this::handleError));
    }

    /**
     * Set the flag controlling whether the presenter refreshes (fetches app controls state and
     * routes accordingly) when the view containing the host view is in the foreground.
     *
     * @param refreshOnForeground true to refresh, false otherwise
     */
    @Override
    public void setRefreshOnForeground(boolean refreshOnForeground) {
        Log.info("setting refreshOnForeground to: " + refreshOnForeground);
        this.refreshOnForeground = refreshOnForeground;
    }

    /**
     * Each case starts one asynchronous lookup and navigates from its callback. ALERT and ENROLLED
     * behave the same: when the controls-onboarding client flag is on and the user has not
     * completed controls onboarding, the view goes to the age-onboarding action, otherwise to the
     * dashboard.
     */
    public final void routeTo(FlowState flowState) {
        Log.info("Routing to state %s", flowState);
        switch (flowState) {
            case EMPTY:
                addDisposable(pairingActionResolver.getPairingAction(assetId, userId, profileName)
                    .subscribe((action, throwable) -> {
                        if (throwable != null) {
                            handleError(throwable);
                            return;
                        }
                        getView().navigateToAction(action);
                        getView().setProgressVisible(false);
                        actionRouted = true;
                    }));
                break;
            case INVITED:
                // actionRouted is read when the call is made, before this callback sets it, so the
                // resolver sees whether an earlier action was already routed.
                addDisposable(pairingActionResolver.getInvitedAction(assetId, userId, profileName, actionRouted)
                    .subscribe((action, throwable) -> {
                        getView().navigateToAction(action);
                        actionRouted = true;
                    }));
                break;
            case PAIRING_INCOMPLETE:
                addDisposable(pairingActionResolver.getPairingIncompleteAction(assetId, userId, profileName)
                    .subscribe((action, throwable) -> {
                        getView().navigateToAction(action);
                        actionRouted = true;
                    }));
                break;
            case ADAPTIVE_PAIRING_COMPLETE:
                // The found user is not inspected; the dashboard is shown as soon as the lookup
                // emits.
                addDisposable(userFinderService.findUserById(userId)
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(user -> {
                        getView().navigateToDashboard(assetId, userId, profileName);
                    }));
                break;
            case ALERT:
                addDisposable(
                    userFinderService.findUserById(userId)
                               .observeOn(Rx2Schedulers.getMainScheduler())
                               .subscribe(user -> {
                                   if (ClientFlags.get().controlsOnboardingEnabled && !user.isControlsOnboardingCompleted()) {
                                       getView().navigateToAction(new OnboardAgeAction(assetId, userId, profileName));
                                   } else {
                                       getView().navigateToDashboard(assetId, userId, profileName);
                                   }
                               }));
                break;
            case ENROLLED:
                addDisposable(
                    userFinderService.findUserById(userId)
                               .observeOn(Rx2Schedulers.getMainScheduler())
                               .subscribe(user -> {
                                   if (ClientFlags.get().controlsOnboardingEnabled && !user.isControlsOnboardingCompleted()) {
                                       getView().navigateToAction(new OnboardAgeAction(assetId, userId, profileName));
                                   } else {
                                       getView().navigateToDashboard(assetId, userId, profileName);
                                   }
                               }));
                break;
        }
    }
}
