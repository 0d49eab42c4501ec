/*
 * Drives a dashboard widget that shows one selected family member on a map, with a status text and
 * a call-to-action banner. Selecting a user, showing the view or the map becoming ready all lead
 * to reload, which loads behaviour flags and then takes one of two paths: a server-request path
 * that streams best locations into cached view models, or an older path that publishes a location
 * request and lets FamilyStatusUpdater call back onUsersUpdated. The cached startSpinner list,
 * filtered by the userId field, is the shared state most methods read, so loadFamilyMembers must
 * replace it before those reads see new members. The last banner per user is kept in
 * bannerStatesByUserId and restored on reload, while updateLocationDescription re-renders the text
 * every 30 seconds until disposed.
 */
package com.fenlazo.locator.presentation.dashboard.location;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.ActivationStatus;
import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.AnalyticsInfoRunner;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFStateChangedEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.maintabs.home.BestLocation;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.maintabs.home.MapFamilyListInteractor;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.map.conductor.MapUserViewModel;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.locator.util.LocationEventUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.util.GroupUtil;
import com.fenlazo.util.java.Triple;

import shared.common.entities.state.util.EntityStateUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the FamilyStatusUpdater listener, so on the older reload path member updates
 * arrive through onUsersUpdated.
 */
public class LocationWidgetPresenter extends BasePresenter<LocationWidgetContract.View> implements
        LocationWidgetContract.Presenter,
        FamilyStatusUpdater.OnUsersUpdatedListener {

    /**
     * The three ways getUpdateType tells reload and onUsersUpdated to render an update for the
     * selected member.
     */
    public enum LocationWidgetUpdateType {
        NO_DEVICE,
        LOCATION_SETTING_OFF,
        NORMAL
    }
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final FamilyStatusUpdater familyStatusUpdater;
    public final ProfileImageGetter profileImageGetter;
    public final PlaceService placeService;
    public final ResourceProvider resourceProvider;
    public final MapFamilyListInteractor mapFamilyListInteractor;
    public final LocationPublisherService locationPublisherService;
    public final NetworkLocateService networkLocateService;
    public final NetworkLocationRequestor networkLocationRequestor;
    public final DashboardAnalytics dashboardAnalytics;
    public final AdminService adminService;
    public final EnrollmentStateManager enrollmentStateManager;
    public final AnalyticsPropertiesService analyticsPropertiesService;
    public final LocationRequestService locationRequestService;
    public final FamilyLocationLoader familyLocationLoader;
    public final UserInteractionPersistenceService userInteractionPersistenceService;
    public final MeService meService;
    public final ActivationFlagsService activationFlagsService;
    /**
     * Holds the running 30-second refresh so updateLocationDescription can dispose the previous
     * one before starting another; it is also added to the base disposables, so clearDisposables
     * ends it too.
     */
    public Disposable locationDescriptionDisposable;

    // family member view models of the current group
    public Single<List<FamilyMemberViewModel>> startSpinner = Single.just(new ArrayList<>());
    /**
     * Latest view model per user id, kept across reloads: loadFamilyMembers copies the old model's
     * state into each fresh model and then replaces the entry, and the locating-without-event
     * branch reads it.
     */
    public Map<String, FamilyMemberViewModel> modelsByUserId = new HashMap<>();
    /**
     * Last banner shown for each user id, written by hideBanner, showUnableToLocate and
     * showCallToAction and replayed by reload when that user is selected again.
     */
    public Map<String, LocationWidgetBannerState> bannerStatesByUserId = new HashMap<>();
    /**
     * Id of the member currently shown; set by setNewUserId and matched against model user ids by
     * every lookup in this presenter.
     */
    public String userId = "";
    /**
     * Id of the signed-in user, filled when the cached member list is first loaded; it decides the
     * fromServer argument in the locating-without-event branch.
     */
    public String myUserId = "";
    /**
     * Gates reload: while false only the banner is restored and no members are loaded or located;
     * onMapViewReady sets it and showFamilyStatus clears it.
     */
    public boolean mapReady = false;
    /**
     * Set inside the analytics runner so trackLocateView is sent once per selected user;
     * setNewUserId clears it.
     */
    public boolean analyticsTracked = false;
    /**
     * Set after trackImproveLocationView is sent so the banner view is tracked once per selected
     * user; setNewUserId clears it.
     */
    public boolean improveLocationViewTracked = false;

    /**
     * Stores the injected services and starts the status updater right away with this presenter as
     * listener; onStop stops it and the older reload path restarts it with fresh members.
     */
    @Inject
    public LocationWidgetPresenter(CurrentGroupAndUserService currentGroupAndUserService,
                            FamilyStatusUpdater familyStatusUpdater,
                            ProfileImageGetter profileImageGetter,
                            PlaceService placeService,
                            ResourceProvider resourceProvider,
                            MapFamilyListInteractor mapFamilyListInteractor,
                            LocationPublisherService locationPublisherService,
                            NetworkLocateService networkLocateService,
                            NetworkLocationRequestor networkLocationRequestor,
                            DashboardAnalytics dashboardAnalytics,
                            AdminService adminService,
                            EnrollmentStateManager enrollmentStateManager,
                            AnalyticsPropertiesService analyticsPropertiesService,
                            LocationRequestService locationRequestService,
                            FamilyLocationLoader familyLocationLoader,
                            UserInteractionPersistenceService userInteractionPersistenceService,
                            MeService meService,
                            ActivationFlagsService activationFlagsService) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.familyStatusUpdater = familyStatusUpdater;
        this.profileImageGetter = profileImageGetter;
        this.placeService = placeService;
        this.resourceProvider = resourceProvider;
        this.mapFamilyListInteractor = mapFamilyListInteractor;
        this.locationPublisherService = locationPublisherService;
        this.networkLocateService = networkLocateService;
        this.networkLocationRequestor = networkLocationRequestor;
        this.dashboardAnalytics = dashboardAnalytics;
        this.adminService = adminService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.analyticsPropertiesService = analyticsPropertiesService;
        this.locationRequestService = locationRequestService;
        this.familyLocationLoader = familyLocationLoader;
        this.userInteractionPersistenceService = userInteractionPersistenceService;
        this.meService = meService;
        this.activationFlagsService = activationFlagsService;
        familyStatusUpdater.start(this, 5, 5);
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    /**
     * Reads the startSpinner field when called, so a later loadFamilyMembers affects only streams
     * built after it. Emits the model whose user id equals userId, or nothing if the list has no
     * match; for a list of three models with one match it emits exactly one item. Because the list
     * is cached, repeated calls reuse one load.
     */
    private Observable<FamilyMemberViewModel> getShowingUserViewModel() {
        return startSpinner
                .flattenAsObservable(list -> list)
                .filter(model -> userId.equals(model.getUser().getId()));
    }

    /**
     * The lookup goes through the selected-user field; the parameter is only logged. The spinner
     * shows only when the model already has a location, after marking the model as requesting one.
     */
    @Override
    public void onUserIdSelected(String userId) {
        Log.debug("start spinner for %s", userId);
        Observable<FamilyMemberViewModel> hasViewModel = getShowingUserViewModel().observeOn(Rx2Schedulers.getMainScheduler());

        addDisposable(hasViewModel.subscribe(model -> {
            model.requestLocation();
            getView().setLoading(!model.hasNoLocation());
        }));
    }

    /**
     * Records the proximity-text tap for the selected model, then opens that user, passing whether
     * the location came from the device.
     */
    @Override
    public void refreshLocation() {
        addDisposable(getShowingUserViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .doOnNext(dashboardAnalytics::trackMapProximityTextTap)
                .subscribe(model -> getView().showUserWithFlag(model.getUser(), model.isLocationFromDevice())));
    }

    /**
     * Waits four seconds, then marks the network location as denied on the selected model and
     * hides the content. The parameter is only logged. The subscription is tracked only while
     * still pending, since one that already ended needs no disposal.
     */
    @Override
    public void onUserIdRemoved(String userId) {
        Log.debug("stop spinner for %s", userId);
        Disposable stopSpinner = getShowingUserViewModel()
                .delay(4L, TimeUnit.SECONDS)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(model -> {
                    model.onNetworkLocationDenied();
                    getView().hideContent();
                });
        if (!stopSpinner.isDisposed()) {
            addDisposable(stopSpinner);
        }
    }

    /**
     * reload returns after restoring the banner until onMapViewReady sets the flag again.
     */
    @Override
    public void showFamilyStatus() {
        mapReady = false;   // temporarily flag that map is not ready so that location doesn't poll server
    }

    /**
     * Only an admin result passes the filter; for a non-admin the stream is empty, flatMapSingle
     * then signals an error, and the error handler hides the banner. Enrollment states are fetched
     * first and active states second, and lastOrError keeps the last list emitted. The user counts
     * as having a device if any state intends location to be available. If the selected model is
     * missing, firstOrError fails and the banner is hidden as well.
     */
    public final void checkDeviceState(String userId) {
        addDisposable(adminService.isAdmin(userId)
                .filter(Boolean::booleanValue)
                .flatMapSingle(admin -> enrollmentStateManager.fetchEnrollmentStates(userId)
                        .concatWith(enrollmentStateManager.fetchActiveStates(userId))
                        .lastOrError())
                .flattenAsObservable(states -> states)
                .any(EnrollmentState::isLocationIntendedToBeAvailable)
                .zipWith(getShowingUserViewModel().firstOrError(), Pair::new)
                .zipWith(userInteractionPersistenceService.isImproveLocationCtaShown(), (p, dismissed) -> new Triple<>(p.first, p.second, dismissed))
                .flatMap(triple -> {
                    FamilyMemberViewModel model = triple.second;
                    return resolveEnrollment(model)
                            .map(updatedModel -> triple);
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(triple -> {
                    boolean hasDevice = triple.first;
                    FamilyMemberViewModel viewModel = triple.second;
                    boolean dismissedDialog = triple.third;
                    // Example: no device and the flag false gives a dialog; a device or a true
                    // flag gives false, so showCallToAction falls back to the empty-state overlay
                    // or hides the banner.
                    boolean shouldShowDialog = !hasDevice && !dismissedDialog;
                    // The banner is considered only for a member who shares location and is not an
                    // admin of the group; otherwise it is hidden and recorded as hidden.
                    boolean shouldCall = viewModel.isSharingLocation() && isNotAdmin(viewModel);
                    if (shouldCall) {
                        showCallToAction(shouldShowDialog, viewModel);
                    } else {
                        hideBanner();
                    }
                }, throwable -> {
                    Log.e("error in checkDeviceState %s", throwable);
                    hideBanner();
                }));
    }

    /**
     * True for any non-null, non-empty text; null counts as no text.
     */
    public final boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public void requestLocation() {
        // Guards a null list; with a loaded list the selected user is shown, and nothing happens
        // when no model matches.
        if (startSpinner == null) {
            return;
        }

        Observable<User> hasUser = getShowingUserViewModel()
                .map(FamilyMemberViewModel::getUser)
                .observeOn(Rx2Schedulers.getMainScheduler());

        addDisposable(hasUser
                .subscribe(user -> getView().showUser(user)));
    }

    /**
     * Tracks the dismissal, persists it, and only after the write completes re-evaluates the
     * banner with the dialog forced off, so the member gets either the unable-to-locate overlay or
     * no banner.
     */
    @Override
    public void stopLocationUpdates() {
        dashboardAnalytics.trackImproveLocationDismiss();
        Observable<FamilyMemberViewModel> stopLocation = userInteractionPersistenceService
                .dismissImproveLocationCta()
                .andThen(getShowingUserViewModel())
                .observeOn(Rx2Schedulers.getMainScheduler());

        addDisposable(stopLocation
                .subscribe(model -> showCallToAction(false, model)));
    }

    /**
     * Each time the view shows, flags are reloaded and the current user located, subject to the
     * map-ready gate.
     */
    @Override
    public void onViewShowing() {
        super.onViewShowing();
        reload(LocationRequestService.TriggerType.VIEW, "onViewShowing");
    }

    /**
     * Builds the member pipeline without running it; the first subscriber triggers the fetch, and
     * then myUserId and modelsByUserId are updated as a side effect. The second argument is passed
     * as the model's hide-accuracy setting. concatMapSingle keeps list order and fetches
     * enrollment states one member at a time when useNewFlow is set.
     */
    public final void loadFamilyMembers(boolean useNewFlow, boolean requireHighAccuracyLocation) {
        // create single for list of memberViewModels and save it in member var
        Single<List<FamilyMemberViewModel>> flatMap = currentGroupAndUserService.getCurrentGroupAndUser()
                .map(groupAndUser -> {
                    myUserId = groupAndUser.getUser().getId();
                    return groupAndUser.getGroup();
                })
                .flatMapSingle(group -> mapFamilyListInteractor.getMapFamilyList()
                        .flattenAsObservable(users -> users)
                        .map(user -> {
                            FamilyMemberViewModel displayFamilyMember = new FamilyMemberViewModel(group, user);
                            displayFamilyMember.setShouldHideAccuracyForNetworkLocates(requireHighAccuracyLocation);
                            String memberId = displayFamilyMember.getUser().getId();

                            // preserve the state of the viewmodel if already exists (location details)
                            displayFamilyMember.copyFrom(modelsByUserId.get(memberId));

                            // save the viewmodel
                            modelsByUserId.put(memberId, displayFamilyMember);

                            return displayFamilyMember;
                        })
                        .concatMapSingle(ufm -> {
                            if (useNewFlow) {
                                return resolveEnrollment(ufm);
                            }

                            return Single.just(ufm);
                        })
                        .toList());

        // cache makes every reader share one fetch and replay the same list of mutable models,
        // including a failure, until the next call replaces the field.
        startSpinner = flatMap.cache();
    }

    /**
     * Only the selected member is checked; if it is absent the result stays true. It returns false
     * and disables the map in two cases: a carrier-agnostic non-admin that is not paired with
     * working location and has no location gets the not-paired message, and a member with no
     * location event or an inactive account gets the description path instead.
     */
    public final boolean shouldShowActiveMap(List<FamilyMemberViewModel> userDetailsList) {
        boolean shouldShowActiveMap = true;
        for (FamilyMemberViewModel fmvm : userDetailsList) {
            User fmUser = fmvm.getUser();
            if (fmUser.getId().equals(userId)) {
                Log.debug("shouldShowActiveMap? %s", fmUser.getDisplayName());
                if (fmUser.isCarrierAgnostic() && !EntityStateUtil.isAdmin(fmUser, fmvm.getGroup())
                        && !fmvm.isFamilyMemberPairedWithWorkingLocation() && fmvm.hasNoLocation()) {
                    String userName = fmUser.getDisplayName();
                    // The view calls are posted to the main scheduler through an empty
                    // Completable, because this method can be called off the main thread.
                    addDisposable(Completable.complete().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(() -> {
                        getView().setMapEnabled(false);
                        getView().resetCamera();
                        getView().showMessage("", formatString(R.string.family_member_not_paired_detail, userName), true);
                    }));
                    return false;
                }

                // Unlike the branch above, these view calls run on the caller's thread.
                if (fmvm.getLocationEvent() == null || !fmUser.getActive()) {
                    getView().setMapEnabled(false);
                    getView().resetCamera();
                    updateLocationDescription(userDetailsList);
                    return false;
                }

            }
        }
        return shouldShowActiveMap;
    }

    /**
     * Sets the fetched states on the given model and returns that same instance, so the cached
     * list sees the change.
     */
    public final Single<FamilyMemberViewModel> resolveEnrollment(FamilyMemberViewModel ufm) {
        return enrollmentStateManager.fetchEnrollmentStates(ufm.getUser().getId())
                .map(states -> {
                    ufm.setEnrollmentStates(states);
                    return ufm;
                });
    }

    /**
     * Runs on the main thread and re-evaluates the banner for the selected user whenever this
     * state-changed event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CFStateChangedEvent event) {
        checkDeviceState(userId);
    }

    /**
     * Title shown by updateLocationDescription when the member is neither being located nor has a
     * location event.
     */
    @SuppressLint("StringFormatInvalid")
    public final String getLocationFailedTitle() {
        return resourceProvider.getString(R.string.dashboard_location_failed_title);
    }

    /**
     * Posted to the main scheduler; it resets the camera and shows the not-sharing message but
     * leaves the stored banner state unchanged.
     */
    public final void showNotSharing() {
        addDisposable(Completable.complete().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(() -> {
            getView().resetCamera();
            getView().showMessage("", getString(R.string.family_member_location_not_sharing), true);
        }));
    }

    /**
     * Clearing both tracking flags lets the locate view and banner view analytics fire again for
     * the new member before reloading.
     */
    @Override
    public void setNewUserId(String userId) {
        this.userId = userId;
        analyticsTracked = false;
        improveLocationViewTracked = false;
        reload(LocationRequestService.TriggerType.VIEW, "setNewUserId");
    }

    /**
     * Records HIDDEN for the current user, so the next reload replays the hidden banner instead of
     * an older state.
     */
    public final void hideBanner() {
        getView().hideCallToAction();
        bannerStatesByUserId.put(userId, LocationWidgetBannerState.HIDDEN);
    }

    public final void loadPlaces() {
        addDisposable(placeService.getCurrentGroupPlaces(true)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(places -> getView().addPlaceMarkers(places),
                        throwable -> Log.debug(throwable, "error getting data")));
    }

    /**
     * Records UNABLE_TO_LOCATE so reload can restore the empty-state overlay for this user.
     */
    public final void showUnableToLocate() {
        getView().showEmptyState();
        bannerStatesByUserId.put(userId, LocationWidgetBannerState.UNABLE_TO_LOCATE);
    }

    /**
     * Tracks a location-method tap and shows the selected user with the device-location flag, the
     * same way refreshLocation does.
     */
    @Override
    public void onPause() {
        addDisposable(getShowingUserViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .doOnNext(dashboardAnalytics::trackMapLocationMethodTap)
                .subscribe(model -> getView().showUserWithFlag(model.getUser(), model.isLocationFromDevice())));
    }

    /**
     * The server-polling paths in reload run only after this flag is set.
     */
    @Override
    public void onMapViewReady() {
        mapReady = true;    // flag that map is ready so that location polls server

        reload(LocationRequestService.TriggerType.VIEW, "onMapReady");
    }

    /**
     * Flags are loaded on every reload, so the chosen path can change between calls. Banner
     * restore runs first even when the map is not ready.
     */
    public final void reload(final LocationRequestService.TriggerType triggerType, String reason) {
        Log.debug("LocationWidget.reload due to %s", reason);
        addDisposable(meService.loadMeBehaviorFlags(getContext())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(flags -> {
                    // Reads the selected id once so the restored banner belongs to the user
                    // selected when the flags arrived.
                    String currentId = userId;
                    LocationWidgetBannerState bannerState = bannerStatesByUserId.get(currentId);
                    if (bannerState != null) {
                        Log.debug("restore banner to %s", bannerState);
                        // banner states are restored by their declaration order
                        switch (bannerState.ordinal()) {
                            // The ordinal switch depends on the order of LocationWidgetBannerState
                            // constants: reordering them changes which view call runs. Ordinals 2
                            // to 5 carry a call-to-action type, and any other ordinal is only
                            // logged.
                            case 0:
                                getView().hideCallToAction();
                                break;
                            case 1:
                                getView().showEmptyState();
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                getView().showCallToAction(bannerState.getCallToActionType());
                                break;
                            default:
                                Log.warn("invalid LocationWidgetBannerState %s", bannerState);
                        }
                    }

                    if (!mapReady) {
                        return;
                    }

                    Log.debug("LocationWidget is reloading with userId: %s", userId);
                    // Server-request path: members are loaded with enrollment states, the selected
                    // user's location is requested, and a best-location stream updates the map.
                    if (flags.getUseServerToRequestLocation()) {
                        // Cancels all streams from earlier loads, including the 30-second refresh
                        // and previous location streams, so they stop updating the view before the
                        // new ones start.
                        clearDisposables();

                        // Must run before checkDeviceState and getShowingUserViewModel, which read
                        // the startSpinner field when called and would otherwise use the old list.
                        loadFamilyMembers(true /*useNewFlow*/, flags.getHideLocationAccuracy());

                        checkDeviceState(userId);

                        getView().setLoading(true);
                        addDisposable(getShowingUserViewModel()
                                // side effect: request the location of the shown user
                                .doOnNext(model -> {
                                    addDisposable(locationRequestService.requestLocation(userId, triggerType)
                                            .doOnSubscribe(x -> {
                                                Log.debug("Triggering location request service");
                                                model.requestLocation();
                                            })
                                            .doFinally(model::onRequestTimedOut)
                                            .subscribeOn(Rx2Schedulers.getIoScheduler())
                                            .observeOn(Rx2Schedulers.getMainScheduler())
                                            .doOnSubscribe(x -> {
                                                Log.debug("show spinner");
                                                getView().setLoading(ClientFlags.get().locatingSpinnerEnabled);
                                            })
                                            .doFinally(() -> {
                                                Log.debug("hide spinner");
                                                getView().hideContent();
                                            })
                                            .subscribeOn(Rx2Schedulers.getMainScheduler())
                                            // Swallow the request result
                                            .subscribe(
                                                    () -> { },
                                                    error -> Log.e("Error reloading location - %s", error.getMessage())));
                                })
                                .flatMapSingle(model -> networkLocateService.isSharingWithUser(model.getGroup(), model.getUser())
                                        .zipWith(Single.just(model), Pair::new))
                                .observeOn(Rx2Schedulers.getMainScheduler())
                                .subscribe(callBackNetworkLocateResponse -> {
                                    if (callBackNetworkLocateResponse.first) {

                                        // Computed once per reload from the selected model,
                                        // possibly disabling the map as a side effect; the value
                                        // then gates other members' markers for the whole stream.
                                        final boolean showActiveMap = shouldShowActiveMap(Collections.singletonList(callBackNetworkLocateResponse.second));

                                        // Each best location for the group is applied to the
                                        // matching cached model, and unmatched user ids produce
                                        // nothing.
                                        addDisposable(familyLocationLoader.observeGroupBestLocations(userId)
                                                .concatMap(this::findUserViewModel)
                                                .observeOn(Rx2Schedulers.getMainScheduler())
                                                .subscribe(viewModel -> {
                                                    boolean isSelectedUser = viewModel.getUser().getId().equals(userId);
                                                    if (isSelectedUser) {
                                                        List<FamilyMemberViewModel> singletonList = Collections.singletonList(viewModel);
                                                        LocationWidgetUpdateType updateType = getUpdateType(viewModel);
                                                        Log.debug("showCurrentUser %s", updateType);
                                                        switch (updateType) {
                                                            // Example: a sharing member without a paired working
                                                            // device is drawn only if shouldShowActiveMap passes
                                                            // on the main thread; otherwise the map stays
                                                            // disabled.
                                                            case NO_DEVICE: {
                                                                addDisposable(Completable.complete().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(() -> {
                                                                    if (shouldShowActiveMap(singletonList)) {
                                                                        showMapUsers(singletonList);
                                                                        loadPlaces();
                                                                        updateLocationDescription(singletonList);
                                                                    }
                                                                }));
                                                                break;
                                                            }
                                                            case LOCATION_SETTING_OFF: {
                                                                showNotSharing();
                                                                break;
                                                            }
                                                            case NORMAL: {
                                                                showMapUsers(singletonList);
                                                                loadPlaces();
                                                                updateLocationDescription(singletonList);
                                                                break;
                                                            }
                                                        }
                                                    } else if (showActiveMap) {
                                                        // just a regular update for another user
                                                        showMapUsers(Collections.singletonList(viewModel));
                                                    }
                                                }));
                                    } else {
                                        showNotSharing();
                                    }
                                }));

                    } else {
                        clearDisposables();

                        loadFamilyMembers(false, flags.getHideLocationAccuracy());

                        checkDeviceState(userId);
                        // first(false) takes the first publish result and yields false if the
                        // stream ends empty, which logs the failure.
                        addDisposable(currentGroupAndUserService.getCurrentGroup()
                                .observeOn(Rx2Schedulers.getNewThreadScheduler())
                                .flatMapObservable(group -> locationPublisherService.publishLocationRequest(group, userId, LocationAnalytics.Trigger.MAP_SHOW_TRIGGER))
                                .first(false)
                                .subscribe(success -> {
                                    if (!success) {
                                        Log.e("Unable to request locations from other devices!");
                                    }
                                }));
                        networkLocationRequestor.requestNetworkLocation(userId, this, LocationAnalytics.Trigger.MAP_SHOW_TRIGGER);
                        // Stopping before setting members restarts the updater cleanly with the
                        // newly loaded list.
                        addDisposable(startSpinner.subscribe(userDetails -> {
                            familyStatusUpdater.stop();
                            familyStatusUpdater.setFamilyMembers(userDetails);
                            familyStatusUpdater.subscribeUpdates();
                        }));
                    }
                }));
    }

    /**
     * Members without a location event, not sharing or inactive are filtered out and their markers
     * removed. concatMap builds markers one at a time in list order, each with a profile image and
     * the event's position and accuracy. The selected user's marker is flagged as selected.
     */
    public final void showMapUsers(List<FamilyMemberViewModel> userDetails) {
        addDisposable(Observable.fromIterable(userDetails)
                .filter(ufm -> {
                    boolean show = ufm.getLocationEvent() != null && ufm.isSharingLocation() && ufm.getUser().getActive();
                    if (!show) {
                        Rx2Functions.scheduleRunnable(() -> getView().removeUser(ufm.getUser().getId()));
                    }
                    return show;
                })
                .concatMap(memberViewModel -> {
                    User user = memberViewModel.getUser();
                    LocationEvent locationEvent = memberViewModel.getLocationEvent();

                    // The failed layout is used only when the client flag is on and the event
                    // reports it is eligible for a failed locate.
                    boolean useFailedLayout = ClientFlags.get().failedLocateEnabled && locationEvent != null
                            && locationEvent.isEligibleForFailedLocate();

                    int profileImageSize = resourceProvider.getDimenAsPixel(R.dimen.map_user_image_size);
                    return profileImageGetter.createRequestBuilder(user)
                            .setSize(profileImageSize)
                            .setUseDefault(true)
                            .setUseFailedLayout(useFailedLayout)
                            .getProfileImage()
                            .map(profileOrDefaultImage -> {
                                LatLon latLon = LocationEventUtil.INSTANCE.toLatLon(locationEvent);
                                float accuracyM = LocationEventUtil.INSTANCE.accuracyMetersAsFloat(locationEvent);
                                return new MapUserViewModel(user, latLon, accuracyM, profileOrDefaultImage, true, useFailedLayout);
                            });
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(mapUser -> {
                    boolean isSelected = userId.equals(mapUser.user.getId());
                    getView().showUserLocation(mapUser, isSelected);
                }));
    }

    /**
     * Replaces any running refresh with a new one for the selected member, which emits at once and
     * then every 30 seconds, for example at 0, 30 and 60 seconds, until disposed here or by
     * clearDisposables. Each tick re-renders from the same mutable model, so location changes
     * applied to it appear on the next tick.
     */
    public final void updateLocationDescription(List<FamilyMemberViewModel> familyMembers) {
        Log.debug("updateLocationDescription");

        if (locationDescriptionDisposable != null && !locationDescriptionDisposable.isDisposed()) {
            locationDescriptionDisposable.dispose();
        }

        locationDescriptionDisposable = Observable.fromIterable(familyMembers)
                .filter(viewModel -> userId.equals(viewModel.getUser().getId()))
                .zipWith(userInteractionPersistenceService.isImproveLocationCtaShown().toObservable(), Pair::new)
                .switchMap(pair -> {
                    return Observable.interval(0L, 30L, TimeUnit.SECONDS)
                            .doOnNext(counter -> Log.debug("Repeat #%s for viewModel (uid=%s)", counter, pair.first.getUser().getId()))
                            .map(counter -> pair);
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(viewModelAndBoolean -> {
                    FamilyMemberViewModel viewModel = viewModelAndBoolean.first;
                    boolean dismissedDialog = viewModelAndBoolean.second;
                    LocationEvent loc = viewModel.getLocationEvent();
                    FamilyMemberViewModel.UserDetails ud = viewModel.getUserDetails(getContext());

                    // The flag is set inside the runner, when the analytics properties are
                    // available, not here.
                    if (!analyticsTracked) {
                        AnalyticsInfoRunner runner = analyticsServiceProperties -> {
                            dashboardAnalytics.trackLocateView(viewModel, analyticsServiceProperties);
                            analyticsTracked = true;
                        };
                        Disposable analyticsTimer = analyticsPropertiesService.withProperties(this.userId,
                                runner)
                                .subscribe();

                        addDisposable(analyticsTimer);
                    }

                    boolean hasTitleOrStreet = hasText(ud.title) || hasText(ud.street);
                    // Example: the flag false, a non-admin member and no location intended give a
                    // dialog; any one failing gives false.
                    boolean shouldShowDialog = !dismissedDialog
                            && isNotAdmin(viewModel) && viewModel.isNoLocationIntended();
                    if (hasTitleOrStreet && loc != null) {
                        showCallToAction(shouldShowDialog, viewModel);
                    }

                    if (ClientFlags.get().newLocationLayoutEnabled && !viewModel.getUser().isCarrierAgnostic() && viewModel.hasLocationOrGeofenceEvent()) {
                        getView().setLocationTypeIndicator(viewModel.isLocationFromDevice());
                    }

                    LocationEvent locationEvent = viewModel.getLocationEvent();
                    String timeAccuracy = null;
                    FamilyMemberViewModel.UserDetails userDetails = viewModel.getUserDetails(getContext());

                    boolean useFailedLayout = ClientFlags.get().failedLocateEnabled && locationEvent != null && locationEvent.isEligibleForFailedLocate() && !viewModel.isLocationLoading();

                    boolean useNewLayout = ClientFlags.get().newLocationLayoutEnabled && !viewModel.getUser().isCarrierAgnostic();

                    // Example: time and accuracy both present are joined by the formatted
                    // resource; time alone is used as is; no time leaves this null even if
                    // accuracy exists.
                    String time = userDetails.time;
                    String accuracy = userDetails.accuracy;
                    if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(accuracy)) {
                        timeAccuracy = resourceProvider.getFormattedString(R.string.dashboard_time_accuracy_title, time, accuracy);
                    } else if (!TextUtils.isEmpty(time)) {
                        timeAccuracy = time;
                    }

                    String styledTime = userDetails.time;
                    String styledAccuracy = userDetails.accuracy;

                    // While a request is running the map stays enabled and the spinner follows the
                    // client flag.
                    if (viewModel.isLocationLoading()) {
                        if (locationEvent != null) {
                            Log.debug("showUI locating + event");
                            getView().setMapEnabled(true);
                            getView().setLoading(ClientFlags.get().locatingSpinnerEnabled);
                            if (useNewLayout) {
                                showLocationWithAddress(userDetails, styledTime, styledAccuracy);
                            } else {
                                showLocationTitle(userDetails, timeAccuracy);
                            }
                        } else {
                            Log.debug("showUI locating + MISSING event");
                            boolean showAddress = ClientFlags.get().locatingSpinnerEnabled;
                            String memberId = viewModel.getUser().getId();
                            FamilyMemberViewModel memberViewModel = modelsByUserId.get(memberId);
                            boolean isSharingWithMe = false;
                            if (memberViewModel != null) {
                                // fromServer is true only when the cached member is the signed-in
                                // user.
                                boolean fromServer = myUserId.equals(memberViewModel.getUser().getId());
                                isSharingWithMe = memberViewModel.isSharingWithMe(fromServer, true);
                            }
                            getView().setFlags(showAddress, isSharingWithMe);
                        }
                    } else {
                        getView().setMapEnabled(true);

                        // Failed layout marks the banner state UNABLE_TO_LOCATE before showing the
                        // street and the time and accuracy.
                        if (useFailedLayout) {
                            Log.debug("showUI display UnableToUpdate");
                            showUnableToLocate();
                            getView().showAddress(userDetails.street);
                            if (useNewLayout) {
                                getView().showTitle(styledTime, styledAccuracy);
                            } else {
                                getView().showError(timeAccuracy);
                            }
                        } else {
                            if (locationEvent != null) {
                                if (useNewLayout) {
                                    showLocationWithAddress(userDetails, styledTime, styledAccuracy);
                                } else {
                                    showLocationTitle(userDetails, timeAccuracy);
                                }
                            } else {
                                Log.debug("showUI not locating");
                                // With no event and no request running, the texts are cleared, the
                                // failed message is shown and the map is reset with all markers
                                // removed.
                                getView().updateMessage("", "", true);
                                getView().showError("");
                                getView().showMessage(
                                        getLocationFailedTitle(),
                                        resourceProvider.getFormattedString(R.string.dashboard_location_failed_description, viewModel.getUser().getDisplayName()),
                                        false);
                                Log.debug("reset map");
                                getView().resetCamera();
                                getView().clearUserMarkers();
                            }
                        }
                        Log.debug("showUI hide spinner");
                        getView().hideContent();

                        // Re-reads the persisted flag on each tick, unlike the value zipped in
                        // above, so a later dismissal is respected here.
                        addDisposable(userInteractionPersistenceService.isImproveLocationCtaShown()
                                .subscribe(isDismissed -> {
                                    boolean shouldDisplayDialog = !isDismissed && isNotAdmin(viewModel)
                                            && viewModel.isNoLocationIntended();
                                    showCallToAction(shouldDisplayDialog, viewModel);
                                }));
                    }
                });

        addDisposable(locationDescriptionDisposable);
    }

    /**
     * True when the member is not an admin of its group, according to GroupUtil.
     */
    public final boolean isNotAdmin(FamilyMemberViewModel viewModel) {
        return !GroupUtil.isAdmin(viewModel.getGroup(), viewModel.getUser().getId());
    }

    /**
     * With a dialog wanted, the banner is hidden at subscribe time and the type is chosen after
     * fetching the activation status and enrollment states for the selected userId field, not the
     * given model. Without one, a failed-locate-eligible, non-loading event shows the empty
     * overlay; otherwise the banner is hidden.
     */
    public final void showCallToAction(boolean shouldShowDialog, FamilyMemberViewModel viewModel) {
        LocationEvent locationEvent = viewModel.getLocationEvent();
        boolean showEmptyMapOverlay = locationEvent != null && locationEvent.isEligibleForFailedLocate()
                && ClientFlags.get().failedLocateEnabled && !viewModel.isLocationLoading();
        boolean isCarrierAgnostic = viewModel.getUser().isCarrierAgnostic();
        if (shouldShowDialog) {
            Disposable invitationTypeDisposable = activationFlagsService.fetchActivationStatus(this.userId, true)
                    .flatMap(status ->
                            enrollmentStateManager.fetchEnrollmentStates(this.userId)
                                    .map(given0 -> new Pair<>(status, given0)))
                    .map(activationAndInvite -> {
                        ActivationStatus activationStatus = activationAndInvite.first;
                        List<EnrollmentState> enrollmentStates = activationAndInvite.second;
                        // True when any state is Invited, PairedAndWorking or Tampered.
                        Boolean groupIsInvited = EntityStateUtil.hasAnyState(enrollmentStates,
                                EnrollmentState.Invited.class, EnrollmentState.PairedAndWorking.class, EnrollmentState.Tampered.class);
                        LocationWidgetContract.CallToActionType invitationType;
                        // Example: adaptive pairing enabled, one of those states present and not
                        // opted in gives FINISH_ADAPTIVE_PAIRING, or NONE once opted in; otherwise
                        // carrier-agnostic members get CARRIER_AGNOSTIC and the rest
                        // NETWORK_LOCATION.
                        if (activationStatus.isAdaptivePairingEnabled() && groupIsInvited) {
                            boolean isOptedIn = activationStatus.getFeatureActivationFlags().isLocationOptedIn();
                            invitationType = isOptedIn ? LocationWidgetContract.CallToActionType.NONE : LocationWidgetContract.CallToActionType.FINISH_ADAPTIVE_PAIRING;
                        }

                        else {
                            invitationType = (isCarrierAgnostic ? LocationWidgetContract.CallToActionType.CARRIER_AGNOSTIC : LocationWidgetContract.CallToActionType.NETWORK_LOCATION);
                        }

                        return invitationType;
                    })
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .doOnSuccess(invitationType -> {
                        // NONE never counts as a view, and the view is tracked once per selected
                        // user.
                        final boolean shouldTrackAnalytics = (invitationType != LocationWidgetContract.CallToActionType.NONE && !improveLocationViewTracked);
                        if (shouldTrackAnalytics) {
                            dashboardAnalytics.trackImproveLocationView(invitationType);
                            improveLocationViewTracked = true;
                        }
                    })
                    .doOnSubscribe(v -> hideBanner())
                    .subscribe(invitationType -> {
                        getView().showCallToAction(invitationType);
                        // The chosen type is stored as this user's banner state so reload can
                        // replay it.
                        bannerStatesByUserId.put(userId, LocationWidgetBannerState.Companion.fromCallToActionType(invitationType));
                    });

            addDisposable(invitationTypeDisposable);
        } else if (showEmptyMapOverlay) {
            getView().showEmptyState();
            bannerStatesByUserId.put(userId, LocationWidgetBannerState.UNABLE_TO_LOCATE);
        } else {
            hideBanner();
        }
    }

    /**
     * Tracks the tap and then routes it: adaptive pairing opens user update, carrier-agnostic
     * members open with the source only, and others also pass the device-location flag.
     */
    @Override
    public void handleCallToAction(LocationWidgetContract.CallToActionType action) {
        dashboardAnalytics.trackImproveLocationCta(action);
        addDisposable(getShowingUserViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(model -> {
                    if (action == LocationWidgetContract.CallToActionType.FINISH_ADAPTIVE_PAIRING) {
                        getView().updateUser(model.getUser(), Source.MAP_BANNER);
                    } else if (model.getUser().isCarrierAgnostic()) {
                        getView().showUserWithSource(model.getUser(), Source.MAP_BANNER);
                    } else {
                        getView().showUserWithSourceAndFlag(model.getUser(), Source.MAP_BANNER, model.isLocationFromDevice());
                    }
                }));
    }

    /**
     * Stops the status updater started in the constructor; the older reload path starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        familyStatusUpdater.stop();
    }

    /**
     * Order matters: a member who is not sharing gets LOCATION_SETTING_OFF even without a paired
     * device, and NORMAL needs both sharing and a working pairing.
     */
    public final LocationWidgetUpdateType getUpdateType(FamilyMemberViewModel fmvm) {
        if (!fmvm.isSharingLocation()) {
            return LocationWidgetUpdateType.LOCATION_SETTING_OFF;
        } else if (!fmvm.isFamilyMemberPairedWithWorkingLocation()) {
            return LocationWidgetUpdateType.NO_DEVICE;
        } else {
            return LocationWidgetUpdateType.NORMAL;
        }
    }

    /**
     * Applies the best location to the cached model in place and emits it; unmatched ids emit
     * nothing, so the caller's concatMap skips them.
     */
    public final Observable<FamilyMemberViewModel> findUserViewModel(BestLocation bestLocation) {
        return startSpinner
                .flattenAsObservable(list -> list)
                .filter(uvm -> uvm.getUser().getId().equals(bestLocation.getUserId()))
                .doOnNext(uvm -> uvm.setFromBestLocation(bestLocation));
    }

    /**
     * The update type follows the selected member, or stays NORMAL if that member is absent.
     * Unlike the server path, the whole list is rendered, so every member's marker is refreshed.
     */
    @Override
    public void onUsersUpdated(List<FamilyMemberViewModel> familyMembers, boolean isNewUpdate) {

        LocationWidgetUpdateType updateType = LocationWidgetUpdateType.NORMAL;

        // select based on currently displayed user
        for (FamilyMemberViewModel familyMember : familyMembers) {
            if (familyMember.getUser().getId().equals(userId)) {
                updateType = getUpdateType(familyMember);
                break;
            }
        }

        switch (updateType) {
            case NO_DEVICE:
                addDisposable(Completable.complete().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(() -> {
                    if (shouldShowActiveMap(familyMembers)) {
                        showMapUsers(familyMembers);
                        loadPlaces();
                        updateLocationDescription(familyMembers);
                    }
                }));
                break;
            case LOCATION_SETTING_OFF:
                showNotSharing();
                break;
            case NORMAL:
                showMapUsers(familyMembers);
                loadPlaces();
                updateLocationDescription(familyMembers);
                break;
        }
    }

    /**
     * A place title wins and clears the error text; without one, a street shows with city and
     * state plus time and accuracy; with neither, the view is left unchanged.
     */
    public final void showLocationWithAddress(FamilyMemberViewModel.UserDetails userDetails, String styledTime, String styledAccuracy) {
        if (!TextUtils.isEmpty(userDetails.title)) {
            Log.debug("showUI has locationEvent, display title");
            getView().updateMessage(userDetails.title, "", false);
            getView().showError("");
        } else if (hasText(userDetails.street)) {
            Log.debug("showUI has locationEvent, display street+cityAndState");
            getView().updateMessage(userDetails.street, userDetails.cityAndState, false);
            getView().showTitle(styledTime, styledAccuracy);
        }
    }

    /**
     * Same choice as showLocationWithAddress, but the street case puts the combined time and
     * accuracy text in the error line.
     */
    public final void showLocationTitle(FamilyMemberViewModel.UserDetails userDetails, String timeAccuracy) {
        if (!TextUtils.isEmpty(userDetails.title)) {
            Log.debug("showUI has locationEvent, display title");
            getView().updateMessage(userDetails.title, "", false);
            getView().showError("");
        } else if (hasText(userDetails.street)) {
            Log.debug("showUI has locationEvent, display street+cityAndState");
            getView().updateMessage(userDetails.street, userDetails.cityAndState, false);
            getView().showError(timeAccuracy);
        }
    }
}
