/*
 * Drives the content-filter dashboard for one child identified by source. On start it resolves the
 * enrollment state and the home-network state together, then either sends the view to onboarding
 * or loads the dashboard. Loading zips the category restrictions with the trusted and blocked
 * website lists into one DashboardContentFiltersData for the view's adapter. Removing the filter
 * goes through the view's confirm dialog or unenroll action and then onRemoveFilterConfirmed; on
 * success it posts a CFStateChangedEvent and reloads. Each subscription is registered with
 * addDisposable.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard;

import android.util.Pair;

import com.fenlazo.cni.contentfiltering.screens.pair.ReminderNotificationScheduler;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollment;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.locator.events.CFStateChangedEvent;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.stores.ContentFilteringStore;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.cni.models.BlockType;
import com.fenlazo.ring.commons.cni.models.DashboardCategoryInfo;
import com.fenlazo.ring.commons.entities.EnrollmentState;

import e.p.a.e.y.x;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

/**
 * Dashboard Presenter
 */
public class AppControlsDashboardPresenter extends BasePresenter<AppControlsDashboardContract.View>
        implements AppControlsDashboardContract.Presenter {

    /**
     * Child identifier passed to the services, stores and reminder scheduler, and forwarded to the
     * navigation targets.
     */
    public final String source;
    /**
     * Name shown in dialogs and passed as userName to the navigation targets; displayName instead
     * goes into the userId argument of the onboarding, unenroll and customize navigations and into
     * view tracking.
     */
    public final String childName;
    public final String displayName;

    public final CurrentGroupAndUserService groupAndUserService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final ControlsService controlsService;
    public final PoliciesInteractor policiesInteractor;
    public final CFOnboardingEvents onboardingEvents;
    public final HomeNetworkEnrollmentService homeNetworkEnrollmentService;


    @Inject
    public AppControlsDashboardPresenter(String source, String childName, String displayName,
                                         PoliciesInteractor policiesInteractor,
                                         CurrentGroupAndUserService groupAndUserService,
                                         EnrollmentStateManager enrollmentStateManager,
                                         ControlsService controlsService,
                                         CFOnboardingEvents cfOnboardingEvents,
                                         HomeNetworkEnrollmentService homeNetworkEnrollmentService) {
        this.source = source;
        this.childName = childName;
        this.displayName = displayName;

        // injections
        this.groupAndUserService = groupAndUserService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.controlsService = controlsService;
        this.policiesInteractor = policiesInteractor;
        this.onboardingEvents = cfOnboardingEvents;
        this.homeNetworkEnrollmentService = homeNetworkEnrollmentService;
    }



    @Override
    public void onStart() {
        super.onStart();

        // cancel any reminder notifications for this user
        ReminderNotificationScheduler.cancelForUser(source);

        Log.a("attachView childName - %s", childName);

        // track view
        onboardingEvents.trackContentFiltersDashboardView(source, displayName);
        // The view builds its adapter and grid in showDashboard, so this must run before any
        // result reaches setAdapterData.
        getView().showDashboard(source, childName);
        // Both lookups run on a new thread and are zipped into a Pair. An enrollment lookup that
        // ends without a value defaults to NewOrReset, and a failed home-network lookup becomes
        // NO_HOME_NETWORK, so a home-network failure alone does not fail the load.
        Log.a("dashboardStarted checking enrollment");
        // step 1 - check enrollment first
        addDisposable(Single.zip(
                // combine the results of these two sources into a single stream that notifies listeners
                // when they've both published a result.
                enrollmentStateManager.fetchEnrollmentStates(source)
                        .flatMapMaybe(states -> x.c(states, EnrollmentState.PairedAndWorking.class, EnrollmentState.Tampered.class, EnrollmentState.Invited.class))
                        .toSingle(new EnrollmentState.NewOrReset()),
                homeNetworkEnrollmentService.getHomeNetworkEnrollment(source).onErrorReturnItem(HomeNetworkEnrollment.NO_HOME_NETWORK),
                // pair the two states
                (enrollmentState, homeNetworkEnrollment) -> new Pair<>(enrollmentState, homeNetworkEnrollment))
                // bind to the ui with progress
                .compose(bindUiWithProgressSingleDefault())
                // schedule async and receive result on main thread
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .observeOn(Rx2Schedulers.getMainScheduler())
                // listen for enrollment state.
                .subscribe(statePair -> {
                    final EnrollmentState enrollmentState = statePair.first;
                    // Any value other than NO_HOME_NETWORK counts as enrolled here, which only
                    // decides whether the success dialog may show; the branch below tests for
                    // ENROLLED itself.
                    final boolean isHomeNetworkEnrolled = (statePair.second != HomeNetworkEnrollment.NO_HOME_NETWORK);
                    Log.a("Received State %s", enrollmentState);
                    // Example: PairedAndWorking with no home network, adaptive pairing off and the
                    // dialog flag off gives foreground true, so handleEnrollment may show the
                    // setup success dialog. The same state with a home-network enrollment still
                    // loads the dashboard, but with foreground false.
                    if (enrollmentState instanceof EnrollmentState.PairedAndWorking ||
                            statePair.second == HomeNetworkEnrollment.ENROLLED || enrollmentState.isResolvedControlsOptedIn()) {
                        boolean foreground = !(ClientFlags.get().setupSuccessDialogDisabled || isHomeNetworkEnrolled || enrollmentState.isAdaptivePairingEnabled());
                        handleEnrollment(foreground);
                    } else if (enrollmentState instanceof EnrollmentState.Tampered) {
                        // A tampered device still gets the dashboard and the state-change event,
                        // but never the success dialog.
                        handleEnrollment(false);
                    } else if (enrollmentState instanceof EnrollmentState.Invited) {
                        // Invited and NewOrReset states leave this screen for onboarding, so no
                        // dashboard data is loaded for them.
                        getView().showOnboardPairInvited(displayName, source, childName);
                    } else if (enrollmentState instanceof EnrollmentState.NewOrReset) {
                        getView().showOnboardSetup(displayName, source, childName);
                    } else {
                        // The null is ignored by the view's setAdapterData, so the list is left as
                        // it was; the unpaired error uses code 8500, whose OK closes the screen.
                        Log.a("Error after checking enrollment");
                        getView().setAdapterData(null);
                        getView().showErrorMessage(R.string.unpaired_child_error_message);
                    }
                }, throwable -> {
                    // Cancellation ends silently; any other failure is logged, and the generic
                    // error dialog closes the screen when confirmed.
                    if (throwable instanceof CancellationException) {
                        // cancellation is not reported
                        return;
                    }
                    Log.e(throwable, "dashboard load error");
                    getView().showGenericError();
                }));
    }


    @Override
    public void onAddWebsite() {
        getView().showAddWebsite(source, childName);
    }

    @Override
    public void onDialogCancelled() {

    }

    @Override
    public void onRemoveFilterConfirmed() {
        Completable completable = getRemoveFilterCompletable();

        // With the flag on, the shared bind helper handles progress. Otherwise the view's own
        // progress is shown on subscribe and hidden on terminate, which covers both success and
        // error.
        if (ClientFlags.get().unenrollWithProgressEnabled) {

            addDisposable(completable
                    .compose(bindUiWithProgressCompletableDefault())
                    .subscribe(this::onRemoveFilterSuccess, this::forwardError));
        } else {
            addDisposable(completable
                    .doOnSubscribe(disposable -> getView().showUnenrollProgress())
                    .doOnTerminate(() -> getView().hideProgress())
                    .subscribe(this::onRemoveFilterSuccess, this::forwardError));

        }
    }

    @Override
    public void onRemoveFilterRequested() {
        // Chooses between navigating to the unenroll action screen and showing the in-place
        // confirm dialog, whose positive button leads to onRemoveFilterConfirmed.
        if (ClientFlags.get().unenrollActionEnabled) {
            getView().showUnenrollAction(displayName, source, childName);
        } else {
            getView().showUnenrollConfirm(childName);
        }
    }


    @Override
    public void markSuccessDialogSeen() {
        // Records per source that the success dialog was seen; handleEnrollment checks
        // shouldShowSuccessDialog on the same store.
        ContentFilteringStore.getInstance().setHasSeenSuccessDialog(source);
    }

    @Override
    public void onCategoryClicked(String categoryId) {
        getView().showCustomize(displayName, source, childName, categoryId);
    }


    @Override
    public void refreshDashboard() {
        Log.a("Refreshing Dashboard Info");

        // The zip below emits once each of the three sources has produced a value; a failure in
        // any of them goes to logLoadError instead.
        Observable<List<DashboardCategoryInfo>> dashboardCategoryInfos = getDashboardCategoryInfos();

        // map the two policy streams into integer count values since those are the only things being displayed
        Observable<Integer> trustedWebsitesCount =
                policiesInteractor.getWebsitePolicies(source, BlockType.WHITELIST_URL)
                        .map(List::size).toObservable();

        Observable<Integer> blockedWebsitesCount =
                policiesInteractor.getWebsitePolicies(source, BlockType.BLOCKLIST_URL)
                        .map(List::size).toObservable();

        // combine the results of these observables into a single stream that notifies listeners
        // when they've all published a result.
        addDisposable(
                Observable.zip(
                        dashboardCategoryInfos,
                        trustedWebsitesCount,
                        blockedWebsitesCount,
                        this::buildFilterData)
                        .compose(bindUiWithProgressObservableDefault())
                        .subscribe(this::showCategories, this::logLoadError)
        );
    }


    /**
     * Turns the restriction list into one DashboardCategoryInfo per restriction, in the same
     * order; an empty restriction list gives an empty list rather than no emission. The lookup is
     * subscribed on a new thread.
     */
    private Observable<List<DashboardCategoryInfo>> getDashboardCategoryInfos() {
        return policiesInteractor.getAllCategoryRestrictions(source)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .flattenAsObservable(categoryRestrictions -> categoryRestrictions)
                .map(DashboardCategoryInfo::new)
                .toList()
                .toObservable();
    }


    /**
     * log load error
     */
    public final void logLoadError(Throwable throwable) {
        // The view ignores null adapter data, so the previous categories stay on screen behind the
        // error dialog.
        Log.e(throwable, "error getting data");
        getView().setAdapterData(null);
        getView().showError(throwable);
    }


    /**
     * Forwards an error to the view.
     */
    public final void forwardError(Throwable throwable) {
        getView().showError(throwable);
    }


    /**
     * Successfully removed filter
     */
    public final void onRemoveFilterSuccess() {

        if (ClientFlags.get().snackbarFeedbackEnabled) {
            refreshDashboard();
        }

        // Listeners on the default event bus learn that the filter state changed before the view
        // shows the success feedback.
        EventBus.getDefault().post(new CFStateChangedEvent(true));
        getView().showUnenrollSuccess();
        refreshDashboard();
    }

    /**
     * Handles enrollment event
     *
     * @param foreground whether the setup success dialog may be shown
     */
    public final void handleEnrollment(boolean foreground) {

        Log.a("HandeEnrolledOrTamper");

        // The seen flag is written before the dialog appears, whatever button the user later uses
        // to close it.
        if (foreground &&
                ContentFilteringStore.getInstance().shouldShowSuccessDialog(source)) {
            ContentFilteringStore.getInstance().setHasSeenSuccessDialog(source);
            getView().showSetupSuccess(childName);
        }

        // Loads the dashboard data whether or not the dialog was shown.
        refreshDashboard();
        // notify everyone who cares about the enrollment change.
        EventBus.getDefault().post(new CFStateChangedEvent(true));

    }

    /**
     * The constructor takes blocked before trusted, the reverse of this method's parameters, which
     * follow the zip's source order of categories, trusted, blocked.
     */
    public final DashboardContentFiltersData buildFilterData(List<DashboardCategoryInfo> infos, int trustedWebsitesCount, int blockedWebsitesCount) {
        return new DashboardContentFiltersData(infos, blockedWebsitesCount, trustedWebsitesCount);
    }


    public final void showCategories(DashboardContentFiltersData dashboardContentFiltersData) {

        Log.a("categoryInfo size %s", dashboardContentFiltersData.getDashboardCategories().size());

        getView().setAdapterData(dashboardContentFiltersData);
    }

    private Completable getRemoveFilterCompletable() {
        // The removal needs the current group's id; results move to the main scheduler so the
        // success and error callbacks can update the view.
        return groupAndUserService.getCurrentGroup().toSingle()
                .flatMapCompletable(group -> controlsService.removeContentFilter(group.getId(), source))
                .observeOn(Rx2Schedulers.getMainScheduler());
    }

}
