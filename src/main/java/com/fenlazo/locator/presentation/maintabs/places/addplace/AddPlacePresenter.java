/*
 * Runs a screen that creates a geofenced place or edits an existing one for a group member,
 * including its enter and exit alert settings. The constructor builds placeSingle, which yields
 * the stored place or a new one centered on a chosen point. Later chains subscribe to placeSingle
 * again whenever they need the place. Saving runs savePlace, then an optional overlap check, then
 * checkEnrollmentAndSave, then persistPlace, which only acts when savePlace has stored a
 * SavedPlaceInfo. The methods share mutable state (userId, placeNotificationSetting, the
 * last-notify flags, addressChanged and savedPlaceInfo), and most work is RxJava chains registered
 * through addDisposable that switch to the main scheduler before touching the view.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.android.receivers.LocationStateChangedReceiver;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.GroupAndUserAndPlace;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.onboardingwizard.OnboardingActionService;
import com.fenlazo.locator.bizlogic.onboardingwizard.OnboardingViewState;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.PlacesUpdatedEvent;
import com.fenlazo.locator.presentation.dashboard.navigation.DashboardAction;
import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;
import com.fenlazo.locator.presentation.places.notificationsettings.PlaceNotificationViewModel;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.analytics.OnboardingWizardEvent;
import com.fenlazo.ring.common.analytics.OsPermissionAction;
import com.fenlazo.ring.common.analytics.PermissionEvents;
import com.fenlazo.ring.common.analytics.PermissionType;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.ConnectivityHelper;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserRole;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.util.GroupUtil;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.util.java.Conf;

import e.p.a.e.y.x;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Presenter for add and edit screen.
 */
public class AddPlacePresenter extends BasePresenter<AddPlaceContract.View> implements AddPlaceContract.Presenter, AddPlaceContract.PlaceNotificationSettingChanged {

    /**
     * A null or empty id means a new place is being created, as isCreatingPlace and
     * updateNotificationSettings test. onRemoveConfirmed checks only for null.
     */
    public final String placeId;
    /**
     * Not final because the constructor may fill it in asynchronously from the current user. Code
     * that runs before that finishes sees null.
     */
    public String userId;
    /**
     * Set once in the constructor by comparing placeName with the localized home-place name. When
     * it is true, getInitialLocation uses the device location.
     */
    public boolean isHomePlace = false;
    /**
     * The constructor always sets this to true, so the check in onCancelled depends only on
     * isHomePlace and addressChanged.
     */
    public boolean placeLoaded = false;
    /**
     * Set by onAddressChanged and reset to false when a reverse-geocoded name arrives in
     * onLocationSelected. onCancelled skips re-centering while it is true.
     */
    public AtomicBoolean addressChanged = new AtomicBoolean();
    public final LatLon initialLocation;
    public final String placeName;
    public final boolean useDeviceLocation;
    public final boolean notifyOnEnterAndExit;
    public final String addPlaceSource;
    public final String suggestionId;
    public final PlaceService placeService;
    public final PlaceMatcherService placeMatcherService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final GeocodeUtil geocodeUtil;
    public final UserFinderService userFinderService;
    public final LocalDeviceLocationService localDeviceLocationService;
    public final LocationStreamController locationStreamController;
    public final GeofenceAlertEvents geofenceAlertEvents;
    public final LocationSubscriberService locationSubscriberService;
    public final LocationStateChangedReceiver locationStateChangedReceiver;
    public final EnrollmentStateManager enrollmentStateManager;
    public final AdminService adminService;
    public final OnboardingActionService onboardingActionService;
    public final LastKnownLocationService lastKnownLocationService;
    public final SuggestedPlaceService suggestedPlaceService;
    public final FeedbackService feedbackService;
    public final OnboardingWizardEvent onboardingWizardEvent;
    /**
     * The chain adds no caching, so each subscriber (onStart, onAddressSelected,
     * getGroupAndUserAndPlace, updateNotificationSettings) subscribes to getPlaceById's result on
     * its own.
     */
    public final Single<Place> placeSingle;

    /**
     * Holds the current user's alert choice. updateNotificationSettings or
     * onNotificationSettingChanged may replace it. savePlace copies the reference into
     * SavedPlaceInfo.
     */
    public PlaceNotificationSetting placeNotificationSetting = new PlaceNotificationSetting();

    public final LatLon originalLocation;
    public final SmartAlertsEvents smartAlertsEvents;
    public final PermissionEvents permissionEvents;
    /**
     * Baseline enter and exit flags recorded by updateLastNotifySettings. checkNotificationPrompt
     * compares them with placeNotificationSetting to decide whether alerts were switched on.
     */
    public Boolean lastNotifyOnEnter = false;
    public Boolean lastNotifyOnExit = false;
    /**
     * Written by savePlace and cleared by onSaveClicked. persistPlace returns at once while it is
     * null.
     */
    public SavedPlaceInfo savedPlaceInfo;
    /**
     * Kept apart from the composite so that a new map selection can cancel the previous pending
     * reverse geocode.
     */
    public Disposable locationDisposable;
    public final OnboardingHelper onboardingHelper;

    /**
     * Dagger supplies every argument. placeId, userId, initialLocation and placeName may be null,
     * and each of them changes how the place and its location are resolved.
     */
    @Inject
    public AddPlacePresenter(String placeId,
                             String userId,
                             LatLon initialLocation,
                             String placeName,
                             boolean useDeviceLocation,
                             String addPlaceSource,
                             String suggestionId,
                             boolean notifyOnEnterAndExit,
                             OnboardingActionService onboardingActionService,
                             PlaceService placeService,
                             PlaceMatcherService placeMatcherService,
                             CurrentGroupAndUserService currentGroupAndUserService,
                             GeocodeUtil geocodeUtil,
                             UserFinderService userFinderService,
                             LocalDeviceLocationService localDeviceLocationService,
                             LocationStreamController locationStreamController,
                             GeofenceAlertEvents geofenceAlertEvents,
                             LocationStateChangedReceiver locationStateChangedReceiver,
                             LocationSubscriberService locationSubscriberService,
                             EnrollmentStateManager enrollmentStateManager,
                             AdminService adminService,
                             LastKnownLocationService lastKnownLocationService,
                             FeedbackService feedbackService,
                             OnboardingWizardEvent onboardingWizardEvent,
                             SuggestedPlaceService suggestedPlaceService,
                             SmartAlertsEvents smartAlertsEvents,
                             PermissionEvents permissionEvents,
                             OnboardingHelper onboardingHelper) {
        this.placeId = placeId;
        this.userId = userId;
        this.initialLocation = initialLocation;
        this.placeName = placeName;
        this.useDeviceLocation = useDeviceLocation;
        this.notifyOnEnterAndExit = notifyOnEnterAndExit;
        this.onboardingActionService = onboardingActionService;
        this.placeService = placeService;
        this.placeMatcherService = placeMatcherService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.geocodeUtil = geocodeUtil;
        this.userFinderService = userFinderService;
        this.localDeviceLocationService = localDeviceLocationService;
        this.locationStreamController = locationStreamController;
        this.geofenceAlertEvents = geofenceAlertEvents;
        this.locationStateChangedReceiver = locationStateChangedReceiver;
        this.enrollmentStateManager = enrollmentStateManager;
        this.locationSubscriberService = locationSubscriberService;
        this.adminService = adminService;
        this.lastKnownLocationService = lastKnownLocationService;
        this.suggestedPlaceService = suggestedPlaceService;
        this.addPlaceSource = addPlaceSource;
        this.suggestionId = suggestionId;
        this.feedbackService = feedbackService;
        this.onboardingWizardEvent = onboardingWizardEvent;
        // Keeps the location the screen was opened with. acceptSuggestion reports it together with
        // the saved place location for smart-place accuracy.
        this.originalLocation = initialLocation;
        this.smartAlertsEvents = smartAlertsEvents;
        this.permissionEvents = permissionEvents;
        this.onboardingHelper = onboardingHelper;

        // A null placeName gives false. Otherwise the name must match the localized home-place
        // string exactly.
        this.isHomePlace = placeName != null && placeName.contentEquals(getString(R.string.cf_onboarding_add_home_place_name));
        // The subscription is not added to the composite and has no error handler. The setUserId
        // call below reads the parameter, so in this branch the initial setting starts with a null
        // user id.
        if (userId == null) {
            currentGroupAndUserService.getCurrentUser()
                    .map(User::getId)
                    .doOnSuccess(id -> this.userId = id)
                    .subscribe();
        }
        // This is set before any place has been fetched.
        this.placeLoaded = true;
        // A failed lookup is treated the same as a missing place. In both cases a new Place is
        // built from getInitialLocation and placeName. If no location arrives at all, an empty
        // Place is used, so the Single always succeeds with a value.
        this.placeSingle = placeService.getPlaceById(placeId)
                .onErrorComplete()
                .switchIfEmpty(getInitialLocation()
                        .map(latLon -> new Place()
                                .setLatitude(latLon.getLat())
                                .setLongitude(latLon.getLon())
                                .setName(placeName))
                        .defaultIfEmpty(new Place())
                        .observeOn(Rx2Schedulers.getNewThreadScheduler()))
                .toSingle()
                .observeOn(Rx2Schedulers.getNewThreadScheduler());

        this.placeNotificationSetting.setUserId(userId);
        // Records that the create-place screen was shown, tagged with where it was opened from.
        smartAlertsEvents.trackPlaceCreateView(addPlaceSource);
    }

    @Override
    public void onViewReady() {
        // Records that the location permission prompt was shown.
        permissionEvents.trackPromptView(PermissionType.LOCATION);
    }

    @Override
    public void onMapViewReady() {
        // left blank
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes with no consumer so that the lookup or initial-location work starts together
        // with the screen. The emitted place is thrown away here.
        addDisposable(placeSingle.subscribe());

        // The keyboard is hidden right away in the device-location flow. When creating a place
        // otherwise, it is hidden only after isUserAdmin resolves to true.
        if (useDeviceLocation) {
            getView().hideKeyboard();
        } else if (isCreatingPlace()) {
            addDisposable(isUserAdmin().observeOn(Rx2Schedulers.getMainScheduler()).subscribe((value) -> {
                if (value) {
                    getView().hideKeyboard();
                }
            }));
        }
        // Only show the remove button when editing an existing place.
        boolean creatingPlace = isCreatingPlace();
        getView().setRemoveButtonVisible(!creatingPlace);

        // Unless the flag is set, notification settings are only shown when the user is not the primary parent.
        if (!ClientFlags.get().primaryParentPlaceNotificationsEnabled) {
            // isPrimaryParent falls back to false on error or when there is no group. In those
            // cases the filter lets the value through and the settings are still shown.
            addDisposable(isPrimaryParent()
                    .observeOn(Rx2Schedulers.getNewThreadScheduler())
                    .filter(value -> !value)
                    .subscribe(value -> updateNotificationSettings(notifyOnEnterAndExit)));
        } else {
            updateNotificationSettings(notifyOnEnterAndExit);
        }

        // If the asynchronous userId lookup has not finished yet, the field is still null and no
        // child is shown.
        if (!TextUtils.isEmpty(userId)) {
            addDisposable(userFinderService.findUserById(userId)
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(user -> getView().setChild(user)));
        }

        // The view receives the configured minimum radius, maximum radius and radius step as its
        // zoom limits, in that order.
        addDisposable(placeService.getPlaceConfig()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(placesConfig -> {
                    int currentMinRadiusMeters = placesConfig.getMinRadiusMeters();
                    int currentMaxRadiusMeters = placesConfig.getMaxRadiusMeters();
                    int currentRadiusIntervalMeters = placesConfig.getRadiusIntervalMeters();
                    getView().setZoom(currentMinRadiusMeters, currentMaxRadiusMeters, currentRadiusIntervalMeters);
                }));
    }

    @Override
    public void onRemoveClicked() {
       // Saves whatever savePlace last stored. It does nothing when savedPlaceInfo is null, for
       // example after onSaveClicked.
       persistPlace();
    }

    @Override
    public void onSaveClicked() {
        // Clearing the stored info turns a later persistPlace into a no-op until savePlace runs
        // again.
        savedPlaceInfo = null;
    }

    @Override
    public void onRemoveConfirmed() {
        // A null id closes the screen after recording the dismiss. An empty-string id is not null,
        // so it takes the delete-tracking branch and clears the address instead.
        if (placeId == null) {
            smartAlertsEvents.trackPlaceCreateDismiss(addPlaceSource);
            getView().finish();
        } else {
            geofenceAlertEvents.trackPlaceDelete(placeId);
            getView().clearAddress();
        }
    }

    @Override
    public void onMapLoaded() {
        // Move the camera to the device's current location.
        addDisposable(getCurrentDeviceLocation()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(latLon -> getView().moveCameraTo(latLon)));
    }

    @Override
    public void onCancelled() {
       // Records an approved location prompt. It then shows the center button on the main thread
       // and notifies the receiver that permission was approved.
       permissionEvents.trackPromptAction(PermissionType.LOCATION, OsPermissionAction.APPROVED);

        // Observable.just(true) is used only to carry the value true onto the main scheduler.
        addDisposable(Observable.just(true)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(centerButtonVisible -> {
                    getView().setCenterButtonVisible(centerButtonVisible);
                    boolean local = addressChanged.get();
                    // Re-centers on the device only for the home place, and only if the user has
                    // not typed an address since the last geocode result.
                    if (isHomePlace && placeLoaded && !local) {
                        onMapLoaded();
                    }
                })
        );

        locationStateChangedReceiver.onLocationPermissionApproved(getContext());
    }

    @Override
    public void onLocateMeClicked() {
        // Records a denied location prompt before hiding the center button.
        permissionEvents.trackPromptAction(PermissionType.LOCATION, OsPermissionAction.DENIED);

        // Hide location button.
        getView().setCenterButtonVisible(false);
    }

    @Override
    public void onRetry() {
        // Takes the first group, user and place, deletes that place, and passes the same place on.
        // Success is reported through trackPlaceSaved (a delete-confirm event) and failure through
        // trackDeleteError.
        addDisposable(getGroupAndUserAndPlace()
                .firstOrError()
                .flatMap(place -> {
                    Group group = place.getGroup();
                    Place p = place.getPlace();
                    return placeService.deletePlace(group, p).toSingleDefault(place.getPlace());
                })
                .compose(bindUiWithProgressSingleDefault())
                .doOnSuccess(this::trackPlaceSaved)
                .doOnError(this::trackDeleteError)
                .subscribe(place -> {
                    EventBus.getDefault().post(new PlacesUpdatedEvent());
                    // The place list is refreshed through the event bus before the screen closes.
                    // The result code 31 is passed as is to showSaveResult.
                    showSaveResult(place, 31);
                    getView().finish();
                }, throwable -> {
                    x.b(throwable);
                    getView().showError(throwable, null);
                }));
    }

    @Override
    public void onCenterToggled(boolean isCentered) {
        // The flag is stored before the next onboarding action is requested. If the request fails
        // or completes empty, the screen falls back to the dashboard.
        onboardingActionService.setupShouldShowSkipDialogWhenPairAll(isCentered);
        addDisposable(onboardingActionService.getNextAction(OnboardingViewState.OnboardingLocationAlert.INSTANCE)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .compose(this.bindUiWithProgressMaybeDefault())
                .subscribe(next -> {
                    Log.d("Go to next action %s", next);
                    getView().handleAction(next);
                }, throwable -> {
                    Log.e(throwable, "Could not get next action, go to dashboard");
                    getView().handleAction(new DashboardAction(false));
                }, () -> {
                    Log.d("No next action, it should not happened, navigate to dashboard");
                    getView().handleAction(new DashboardAction(false));
                }));
    }

    @Override
    public void onAddressSelected(GeocodeAddress geocodeAddress) {
        // Put the place center to be the address coordinate of searched address.
        addDisposable(placeSingle
                .map(place -> applyAddressToPlace(geocodeAddress, place))
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(place -> getView().setInitialView(place)));
    }

    @Override
    public void onAddressChanged(GeocodeAddress geocodeAddress) {
        // Marks the address as user-edited until the next reverse-geocoded title arrives.
        addressChanged.set(true);
    }

    @Override
    public void onLocationSelected(LatLon latLon) {
        // Disposing the previous request and waiting 500 ms debounces map moves. With selections
        // at 0 ms and 300 ms, the first timer is cancelled, and only the second point is geocoded,
        // at about 800 ms.
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        locationDisposable =
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .flatMap(o -> geocodeUtil.getPlaceName(latLon))
                        .doOnNext(s -> addressChanged.getAndSet(false))
                        .observeOn(Rx2Schedulers.getMainScheduler())
                        .subscribe(s -> getView().showTitle(s),
                                throwable -> Log.e(throwable, "could not get place name for selected location"));

        addDisposable(locationDisposable);
    }

    @Override
    public void savePlace(LatLon point, int radius, String name, String address) {
        // Stop if there is no data connection.
        if (!ConnectivityHelper.isConnected(getContext())) {
            getView().onNoConnectivity();
            return;
        }
        // Stores the values that persistPlace will later apply, together with the alert setting
        // chosen at this moment.
        savedPlaceInfo = new SavedPlaceInfo(point, radius, name, address, placeNotificationSetting);

        // Place used to look for overlapping places.
        Place place = new Place()
                .setId(placeId)
                .setLatLon(point.getLat(), point.getLon())
                .setRadiusMeters((double) radius);
        // For the Maybe result, a value means an overlap was found and the save stops. An error is
        // shown with the place name. Completing empty is the only path that continues to save.
        if (ClientFlags.get().overlappingPlaceCheckEnabled) {
            // Check overlapping places before persisting.
            addDisposable(placeMatcherService.findOverlappingPlace(place)
                    .observeOn(Rx2Schedulers.getMainScheduler())
                    .subscribe(overlapPlace -> {
                        Log.d("found overlapping place. showing dialog. place=%s", overlapPlace);
                        // The overlapping place's name is handed to the view, and no save happens
                        // on this path.
                        getView().showAddressText(overlapPlace.getName());
                    }, throwable -> {
                        Log.e(throwable, "error while trying to find an overlapping place.");
                        getView().showError(throwable, name);
                    }, () -> {
                        // We can proceed to save the place.
                        Log.d("No overlapping place found, going to create/save place");
                        checkEnrollmentAndSave();
                    }));
        } else {
            checkEnrollmentAndSave();
        }
    }

    @Override
    public void onNotificationSettingChanged(PlaceNotificationSetting placeNotificationSetting) {
        // Replaces the reference. A SavedPlaceInfo built earlier keeps the setting it was created
        // with.
        this.placeNotificationSetting = placeNotificationSetting;
    }

    /**
     * Emits the device's current location once.
     */
    private Maybe<LatLon> getCurrentDeviceLocation() {
        // The stream is paused on each fix. firstElement disposes the upstream after the first
        // item, and so does a timeout, which triggers stop. On success the usual order is
        // therefore pause, then stop.
        return localDeviceLocationService.getCurrentLocationStream()
                .doOnNext(o -> {
                    locationStreamController.pause();
                })
                .doOnDispose(locationStreamController::stop)
                .firstElement()
                .map(location -> new LatLon(location.getLatitude(), location.getLongitude()));
    }

    private Observable<GroupAndUserAndPlace> getGroupAndUserAndPlace() {
        // Emits one combined value for each group-and-user item, pairing it with a fresh
        // subscription to placeSingle. If there is no current group or user, nothing is emitted
        // and callers do nothing.
        return currentGroupAndUserService.getCurrentGroupAndUser()
                .toObservable()
                .flatMap((groupAndUser) -> placeSingle.toObservable(),
                        GroupAndUserAndPlace::new);
    }

    /**
     * suggestionId may be null for places that did not come from a suggestion. Tracking and the
     * alert prompt run only after addPlace succeeds, and only the error tracker runs on failure.
     */
    public final Single<Place> createPlace(Group currentGroup, Place place) {
        // Link the place to its suggestion, if any.
        place.setSuggestionId(suggestionId);
        Log.d("creating %s", place);
        return placeService.addPlace(currentGroup, place)
                .doOnSuccess(this::trackPlaceCreated)
                .doOnSuccess(this::checkNotificationPrompt)
                .doOnError(this::trackCreateError);
    }

    public final void trackPlaceCreated(Place place) {
        // Feedback for arrival and departure alerts is based on the settings the saved place holds
        // for userId, not on placeNotificationSetting.
        geofenceAlertEvents.trackPlaceCreate(place, addPlaceSource, placeNotificationSetting);
        feedbackService.onPlaceCreated(getContext());
        if (place.getPlaceSettingsForUser(userId).isNotifyOnEnter()) {
            feedbackService.onArrivalAlertAdded(getContext());
        }
        if (place.getPlaceSettingsForUser(userId).isNotifyOnExit()) {
            feedbackService.onDepartureAlertAdded(getContext());
        }
    }

    public final void trackPlaceUpdated(Place p) {
        // Reports an edit of the place for userId.
        geofenceAlertEvents.trackPlaceEdit(p, userId);
    }

    public final void trackPlaceSaved(Place p) {
        // Reports the place type, this screen's placeId and the radius as a delete confirmation.
        // onRetry is its only caller.
        geofenceAlertEvents.trackPlaceDeleteConfirm(p.getPlaceType(getContext()),
                placeId, p.getRadiusMeters().doubleValue());
    }

    // Reports an alert only when enter or exit notifications were turned on in this session.
    public final void checkNotificationPrompt(Place place) {
        // && binds tighter than ||, so the prompt fires when either flag went from off to on. For
        // example, loaded with enter off and exit off, then exit turned on, the prompt fires. With
        // exit already on when loaded, it does not.
        if (!lastNotifyOnExit && placeNotificationSetting.isNotifyOnExit()
                || !lastNotifyOnEnter && placeNotificationSetting.isNotifyOnEnter()) {
            feedbackService.onAlertEnabled(getContext());
        }
    }

    private Maybe<LatLon> getInitialLocation() {
        // The timeout can be configured and defaults to 500 ms. It applies to both the
        // device-location path and the group-event path.
        int currentLocationTimeout = Conf.getIntOrDefault("ADD_PLACE_CURRENT_LOCATION_TIMEOUT_MILLIS", 500);

        // Priority order: an explicit initial location, then the device fix for the home or
        // device-location flow, then the tracked user's latest event. The last two fall back to a
        // timezone-derived location when they time out.
        if (initialLocation != null) {
            return Maybe.just(initialLocation);

        } else if (isHomePlace || useDeviceLocation) {
            // If no fix arrives within the timeout, the timezone-based location is used instead,
            // and the timeout disposes the device stream.
            return getCurrentDeviceLocation().timeout(currentLocationTimeout,
                    TimeUnit.MILLISECONDS, geocodeUtil.getLocationByTimezone());

        } else {
            // Listens to the current group's location events and keeps the first one whose user id
            // equals userId.
            return currentGroupAndUserService.getCurrentGroup()
                    .flatMapObservable(locationSubscriberService::subscribeLocationEvents)
                    .filter(locationEvent -> locationEvent.getUserId().equals(userId))
                    .map(this::toLatLon)
                    .firstElement()
                    .timeout(currentLocationTimeout, TimeUnit.MILLISECONDS, geocodeUtil.getLocationByTimezone());
        }
    }

    public final Maybe<Place> acceptSuggestion(Place place) {
        // Only the smart-place source marks the suggestion as accepted. After that, it reports how
        // far the saved center moved from the location the screen opened with. The arguments go
        // latitude, latitude, then longitude, longitude.
        if (addPlaceSource.equals(AddPlaceSource.SMART_PLACE.getEventValue())) {
            return suggestedPlaceService.updateSuggestionStatus(
                    suggestionId,
                    PlaceSuggestionStatus.ACCEPTED)
                    .andThen(Maybe.fromCallable(() -> {
                        if (originalLocation != null) {
                            smartAlertsEvents.trackSmartPlaceAccuracy(userId,
                                    originalLocation.getLat(), place.getLatitude(),
                                    originalLocation.getLon(), place.getLongitude(),
                                    placeNotificationSetting);
                        }
                        return place;
                    }));
        } else {
            // Any other source passes the place through unchanged.
            return Maybe.just(place);
        }
    }

    private boolean isCreatingPlace() {
        // Treats both null and empty ids as a new place.
        return TextUtils.isEmpty(placeId);
    }

    public final Single<Boolean> isUserAdmin() {
        // Checks admin status through the current group service. checkEnrollmentAndSave also calls
        // adminService.isAdmin for the same user.
        return currentGroupAndUserService.isAdmin(userId);
    }

    public final Single<Boolean> isPrimaryParent() {
        // Resolves to false when there is no current group or the lookup fails, so callers always
        // get a value.
        return currentGroupAndUserService.getCurrentGroup()
                .map(group -> GroupUtil.getUserRole(group, userId) == UserRole.PRIMARY_PARENT)
                .toSingle(false)
                .onErrorReturnItem(false);
    }

    public final void persistPlace() {
        // A local copy is used so that clearing or replacing savedPlaceInfo during the async work
        // does not affect this save. Its name is also used in the error message.
        final SavedPlaceInfo info = savedPlaceInfo;
        if (info == null) {
            return;
        }
        // The onboarding call-to-action is recorded only in the device-location flow.
        if (useDeviceLocation) {
            onboardingWizardEvent.trackPlaceAlertsCta();
        }
        // doOnNext changes the emitted Place itself, before the create or update step below
        // receives it.
        addDisposable(getGroupAndUserAndPlace()
                .doOnNext(groupAndUserAndPlace -> {
                    Group group = groupAndUserAndPlace.getGroup();
                    Place place = groupAndUserAndPlace.getPlace();
                    User user = groupAndUserAndPlace.getUser();

                    LatLon location = info.getLocation();
                    String address = info.getAddress();
                    // Set the properties on the place.
                    place.setLatitude(location.getLat())
                            .setGroupId(group.getId())
                            .setLongitude(location.getLon())
                            .setRadiusMeters((double) info.getRadiusMeters())
                            .setName(info.getName())
                            .setAddress(address)
                            .updateSettingForUser(info.getPlaceSettings(), userId);
                    // No enter/exit alerts when the place's user is the current user.
                    if (user.getId().equals(userId)) {
                        // user here is the signed-in user from the current group and user. When
                        // that user is the one the settings belong to, the chosen enter and exit
                        // alerts are overwritten with both off.
                        place.getPlaceSettingsForUser(userId)
                                .setNotifyOnEnter(false)
                                .setNotifyOnExit(false);
                    }
                })
                .flatMapSingle(groupAndUserAndPlace -> {
                    // A new place either goes through the device-location member fan-out or is
                    // created directly. An existing place is updated instead and reports failure
                    // through onPlaceEditError.
                    Group group = groupAndUserAndPlace.getGroup();
                    Place place = groupAndUserAndPlace.getPlace();
                    if (isCreatingPlace()) {
                        // Builds a setting with enter, exit and push on for each member whose
                        // admin flag is exactly FALSE. A member with a null admin flag is left
                        // out. The list is then passed to setNotificationSettings before creation.
                        if (useDeviceLocation) {
                        // Notify on enter and exit for every non-admin member of the group.
                        Single<Place> createPlace = currentGroupAndUserService.getCurrentGroup()
                                .flattenAsObservable(Group::getMembers)
                                .filter(member -> Boolean.FALSE.equals(member.getAdmin()))
                                .map(GroupMember::getUserId)
                                .map(this::createNotificationSetting)
                                .toList()
                                .map(place::setNotificationSettings)
                                .flatMap(modifiedPlace -> createPlace(group, modifiedPlace));
                        // If there is no current group, toList produces an empty list, and
                        // creation still proceeds with it.
                        return createPlace;
                    } else {
                        // Creates the place with the settings applied in doOnNext above.
                        return createPlace(group, place);
                    }
                    } else {
                        // Editing an existing place.
                        return placeService.updatePlace(group, place)
                                .doOnSuccess(this::trackPlaceUpdated)
                                .doOnSuccess(this::checkNotificationPrompt)
                                .doOnError(this::onPlaceEditError);
                    }
                })
                .flatMapMaybe(this::acceptSuggestion)
                .compose(bindUiWithProgressObservableDefault())
                .subscribe(place -> {
                    // Notify listeners of places change.
                    EventBus.getDefault().post(new PlacesUpdatedEvent());
                    // RESULT_OK is the code passed on for a successful create or edit.
                    showSaveResult(place, Activity.RESULT_OK);
                }, throwable -> getView().showError(throwable, info.getName())));
    }

    public final PlaceNotificationSetting createNotificationSetting(String userId) {
        // Used only by the device-location create path, so every listed member gets push, arrival
        // and departure alerts.
        return new PlaceNotificationSetting()
                .setUserId(userId)
                .setPush(true)
                .setNotifyOnEnter(true)
                .setNotifyOnExit(true);
    }

    // Saves directly for admins once the user is allowed to be located; otherwise checks the tamper state first.
    public final void checkEnrollmentAndSave() {
        // Both admin checks below report their errors the same way.
        Consumer<Throwable> onAdminError = throwable -> {
            // Shared error handler for the outer admin check and the inner zipped check.
            Log.e(throwable, "error checking admin");
            getView().showError(throwable, null);
        };
        // adminService.isAdmin decides the path. True checks whether the user may be located.
        // False checks for a location-off tamper state.
        addDisposable(adminService.isAdmin(userId)
                .compose(bindUiWithProgressSingleDefault())
                .subscribe(value -> {
                    if (value) {
                        // Save if the user was ever activated, is the primary parent or is an admin.
                        Single<Boolean> activationTime = lastKnownLocationService.getLastKnownInfo(userId)
                                .map(lastKnownInfo -> lastKnownInfo.getLastActivationTimestamp() != null)
                                .toSingle(false)
                                .onErrorReturnItem(false);

                        // Saves if any of the three checks is true. For example, never activated,
                        // not primary parent and admin still saves. All three false shows the
                        // saved message without persisting.
                        addDisposable(Single.zip(activationTime,
                                isPrimaryParent(),
                                isUserAdmin(),
                                (hasLocation, isPrimaryParent, isAdmin) -> hasLocation || isPrimaryParent || isAdmin)
                                .compose(bindUiWithProgressSingleDefault())
                                .subscribe(status -> {
                                    if (status) {
                                        persistPlace();
                                    } else {
                                        getView().showSavedMessage();
                                    }
                                }, onAdminError));

                    } else {
                        // Check whether any enrollment state reports the location as tampered off.
                        addDisposable(enrollmentStateManager.fetchActiveStates(userId)
                                .flattenAsObservable(states -> states)
                                .any(EnrollmentState::isTamperedLocationOff)
                                .compose(bindUiWithProgressSingleDefault())
                                .subscribe(status -> {
                                    if (status) {
                                        // A location-off tamper state stops the save and only
                                        // hides the loading indicator.
                                        getView().hideLoading();
                                    } else {
                                        // Goes through onRemoveClicked, which runs persistPlace
                                        // with the info stored by savePlace.
                                        onRemoveClicked();
                                    }
                                }, throwable -> Log.e(throwable, "error getting location tamper")));
                    }
                }, onAdminError));
    }

    /**
     * A new place updates the existing setting object in place, with push on and both alerts equal
     * to enable. An existing place takes the settings stored for userId and replaces the field
     * with them.
     */
    public final void updateNotificationSettings(final boolean enable) {
        Single<PlaceNotificationSetting> result;
        if (TextUtils.isEmpty(placeId)) {
            placeNotificationSetting
                    .setUserId(userId)
                    .setPush(true)
                    .setNotifyOnEnter(enable)
                    .setNotifyOnExit(enable);
            result = Single.just(placeNotificationSetting);
        } else {
            result = placeSingle
                    .map(place -> place.getPlaceSettingsForUser(userId))
                    .doOnSuccess(value -> placeNotificationSetting = value);
        }
        // The baseline flags are recorded on the io scheduler before the view model is built, so
        // checkNotificationPrompt compares against the loaded state.
        addDisposable(result.observeOn(Rx2Schedulers.getIoScheduler())
                .doOnSuccess(this::updateLastNotifySettings)
                .flatMapObservable(this::toNotificationViewModel)
                .compose(bindUiWithProgressObservableDefault())
                .subscribe(placeNotificationModel -> getView().showNotificationSettings(placeNotificationModel, enable)));
    }

    public final void updateLastNotifySettings(PlaceNotificationSetting placeNotificationSetting) {
        // Saved as the on-or-off state at load time, for comparison when the place is saved.
        lastNotifyOnEnter = placeNotificationSetting.isNotifyOnEnter();
        lastNotifyOnExit = placeNotificationSetting.isNotifyOnExit();
    }

    public final Observable<PlaceNotificationViewModel> toNotificationViewModel(PlaceNotificationSetting placeNotificationSetting) {
        // Pairs the current group with the setting's user, found in that group. If there is no
        // group or no such user, nothing is emitted and no settings are shown.
        return currentGroupAndUserService.getCurrentGroup().flatMap(
                group -> userFinderService.findUserInGroup(group, placeNotificationSetting.getUserId()),
                Pair::create)
                .map(groupUserPair -> new PlaceNotificationViewModel(
                        (User) groupUserPair.second, (Group) groupUserPair.first, placeNotificationSetting))
                .toObservable();
    }

    /**
     * Tracks a failed place edit.
     *
     * @param throwable the error
     */
    public final void onPlaceEditError(Throwable throwable) {
        // Log the event to analytics
        geofenceAlertEvents.trackErrorEvent("place_edit", throwable);
    }

    /**
     * Tracks a failed place creation.
     *
     * @param throwable the error
     */
    public final void trackCreateError(Throwable throwable) {
        // Log the event to analytics
        geofenceAlertEvents.trackErrorEvent("place_create", throwable);
    }

    /**
     * Records a failed delete under the place_deleteConfirm error event.
     */
    public final void trackDeleteError(Throwable throwable) {
        // Log the event to analytics
        geofenceAlertEvents.trackErrorEvent("place_deleteConfirm", throwable);
    }

    public final LatLon toLatLon(LocationEvent event) {
        // Unboxes both coordinates, so a null latitude or longitude throws a NullPointerException.
        return new LatLon(event.getLatitude().doubleValue(), event.getLongitude().doubleValue());
    }

    public static Place applyAddressToPlace(GeocodeAddress geocodeAddress, Place place) throws Exception {
        // Changes the given place and returns the same instance. A null address leaves it
        // unchanged.
        if (geocodeAddress != null) {
            place.setAddress(geocodeAddress.getAddressWithCityState())
                    .setLatitude(geocodeAddress.getLatitude())
                    .setLongitude(geocodeAddress.getLongitude());
        }
        return place;
    }

    public final void showSaveResult(Place place, int resultCode) {
        // isEmpty is inverted so that true means onboarding has a next action waiting.
        addDisposable(onboardingActionService.getNextAction(OnboardingViewState.OnboardingLocationAlert.INSTANCE)
                .isEmpty()
                .map(noNextAction -> !noNextAction)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(hasNextAction -> {
                    // With device location and the content-filtering flag on, the profile is
                    // deleted and saving is disabled. With device location and a next action,
                    // loading is shown. Otherwise the saved place is returned with the given code.
                    if (useDeviceLocation && ClientFlags.get().contentFilteringOnboardingEnabled) {
                        onboardingHelper.deleteProfile(userId);
                        getView().setSaveEnabled(false);
                    } else if (useDeviceLocation && hasNextAction) {
                        getView().showLoading();
                    } else {
                        getView().showPlace(place, resultCode);
                    }
                }));
    }


}
