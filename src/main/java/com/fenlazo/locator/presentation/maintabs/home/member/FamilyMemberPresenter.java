/*
 * Drives the detail page for one family member, picked by userId, and feeds the view and the map
 * through MapRequestEvents posted on EventBus. The constructor defines the shared reactive
 * sources. familyMembers builds a FamilyMemberViewModel for each user of the current group, and
 * familyMember keeps only the viewed member; most handlers start from familyMember. onStart,
 * reload, onRefreshClicked and the two state-change event handlers first read the
 * useServerToRequestLocation flag through withUseServerFlag and then branch. The server path asks
 * locationRequestService or the local device for locations and maps the best location. The other
 * path drives FamilyStatusUpdater polling and NetworkLocationRequestor callbacks. Subscriptions go
 * through addDisposable, and profile-image loops are also tracked per user id so that a new load
 * replaces the old one.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.common.android.utils.collections.ViewUtils2;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.AnalyticsInfoRunner;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.location.LocationRequestService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.locator.events.RequestFabVisibilityEvent;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.events.SystemLocationStateChangedEvent;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.presentation.maintabs.home.BestLocation;
import com.fenlazo.locator.presentation.maintabs.home.FamilyLocationLoader;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.map.MapLoader;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.locator.util.LocationEventUtil;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.analytics.BaseAnalytics;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.entities.MeBehaviorFlags;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.ui.feedback.FeedbackEvent;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The family member page presenter.
 */
public class FamilyMemberPresenter extends BasePresenter<FamilyMemberContract.View> implements FamilyMemberContract.Presenter, FamilyStatusUpdater.OnUsersUpdatedListener {

    /**
     * Loads best locations for a user id; the server path maps each result to a member view model
     * with findMember before showing it.
     */
    public final FamilyLocationLoader familyLocationLoader;
    public MapLoader mapLoader;
    public CurrentGroupAndUserService currentGroupAndUserService;
    public AdminService adminService;
    public ProfileImageGetter profileImageGetter;
    public LocationStateSubscriberService locationStateSubscriberService;
    public FamilyStatusUpdater familyStatusUpdater;
    public final LocationPublisherService locationPublisherService;
    public final NetworkLocationRequestor networkLocationRequestor;
    public final NetworkLocateService networkLocateService;
    public final MapEvents mapEvents;
    public final EnrollmentStateManager enrollmentStateManager;
    public final AnalyticsPropertiesService analyticsPropertiesService;
    public final FeedbackService feedbackService;
    public final LocationRequestService locationRequestService;
    public final PlaceService placeService;
    public final LocalDeviceLocationService localDeviceLocationService;
    public final LocalDeviceLocationStateService localDeviceLocationStateService;
    /**
     * Hide-accuracy behavior flag for the current context; it is paired with the current group
     * when the member view models are built.
     */
    public final Single<Boolean> hideLocationAccuracy;
    /**
     * Admin status of the signed-in user, written by the getCurrentUserAdmin subscriptions and
     * passed to showLocationState and showMemberDetails; as a boolean field it is false until the
     * first result arrives.
     */
    public boolean currentUserAdmin;
    /**
     * Time of the last location request in epoch millis; updateMemberView subtracts it from the
     * current time to decide whether an accurate fix arrived soon enough to report to
     * feedbackService. onRefreshClicked and the non-server paths of onStart and reload reset it.
     */
    public long lastRequestTime = AppTime.currentTimeMillis();

    /**
     * Id of the member this page shows; the familyMember filter, enrollment lookups, analytics and
     * location requests all key on it.
     */
    public String userId;
    /**
     * One view model per user of the current group, each built from the group, the user and the
     * hide-accuracy value and then passed, with the user's isPickMeUpActive result, to
     * ModelFunction.
     */
    public final Observable<FamilyMemberViewModel> familyMembers;
    /**
     * At most one view model: the entry of familyMembers whose user id equals userId.
     */
    public final Maybe<FamilyMemberViewModel> familyMember;
    /**
     * Server-request behavior flag; withUseServerFlag reads it to choose between the server-driven
     * and the polling code paths, and loadProfileImage pairs it with the loaded profile image.
     */
    public final Single<Boolean> useServerToRequestLocation;

    // Contains subscriptions that need to be disposed, indexed by user ID
    public final Map<String, Disposable> profileImageDisposables = new HashMap<>();

    public final PickMeUpService pickMeUpService;

    /**
     * Receives every collaborator by injection, stores them and defines the hideLocationAccuracy,
     * familyMembers, familyMember and useServerToRequestLocation sources, so every handler
     * subscribes to the same definitions. hideLocationAccuracy must be assigned before
     * familyMembers, whose definition refers to it, and familyMembers before familyMember.
     */
    @Inject
    public FamilyMemberPresenter(String userId,
                                 MapLoader mapLoader,
                                 CurrentGroupAndUserService groupAndUserService,
                                 AdminService adminService,
                                 UserFinderService userInGroup,
                                 ProfileImageGetter profileImageGetter,
                                 LocationStateSubscriberService locationStateSubscriberService,
                                 FamilyStatusUpdater familyStatusUpdater,
                                 LocationPublisherService locationPublisherService,
                                 NetworkLocationRequestor networkLocationRequestor,
                                 NetworkLocateService networkLocateService,
                                 MapEvents mapEvents,
                                 EnrollmentStateManager enrollmentStateManager,
                                 AnalyticsPropertiesService analyticsPropertiesService,
                                 FeedbackService feedbackService,
                                 LocationRequestService locationRequestService,
                                 FamilyLocationLoader familyLocationLoader,
                                 PlaceService placeService,
                                 MeService meService,
                                 LocalDeviceLocationService localDeviceLocationService,
                                 LocalDeviceLocationStateService localDeviceLocationStateService,
                                 PickMeUpService pickMeUpService) {
        this.userId = userId;
        this.familyLocationLoader = familyLocationLoader;
        this.mapLoader = mapLoader;
        this.currentGroupAndUserService = groupAndUserService;
        this.adminService = adminService;
        this.profileImageGetter = profileImageGetter;
        this.locationStateSubscriberService = locationStateSubscriberService;
        this.familyStatusUpdater = familyStatusUpdater;
        this.locationPublisherService = locationPublisherService;
        this.networkLocationRequestor = networkLocationRequestor;
        this.networkLocateService = networkLocateService;
        this.mapEvents = mapEvents;
        this.enrollmentStateManager = enrollmentStateManager;
        this.analyticsPropertiesService = analyticsPropertiesService;
        this.feedbackService = feedbackService;
        this.locationRequestService = locationRequestService;
        this.placeService = placeService;
        this.localDeviceLocationService = localDeviceLocationService;
        this.localDeviceLocationStateService = localDeviceLocationStateService;
        // Reads the behavior flags with getContext(), takes getHideLocationAccuracy from them and
        // logs the value.
        this.hideLocationAccuracy = meService.getBehaviorFlags(getContext())
                .h(MeBehaviorFlags::getHideLocationAccuracy)
                .d(hideLocation -> Log.d("should hide location %s", hideLocation))
                .e();

        this.pickMeUpService = pickMeUpService;

        // Pairs the current group with the hide-accuracy value, then expands the group into its
        // users through userInGroup.getUsers; MemberFunctions.INSTANCE is applied to that user
        // result before the view models are built.
        this.familyMembers = this.currentGroupAndUserService.getCurrentGroup()
                .a(this.hideLocationAccuracy.i(), Pair::create)
                .c(pair -> {
                    return userInGroup.getUsers(pair.first)
                            .g(MemberFunctions.INSTANCE)
                            .h(user -> {
                                // The group and the hide-accuracy value come from the pair;
                                // isPickMeUpActive is called with false as its second argument.
                                FamilyMemberViewModel model = new FamilyMemberViewModel(pair.first, user, pair.second);
                                return this.pickMeUpService.isPickMeUpActive(user, false)
                                        .h(new ModelFunction(model));
                            });
                })
                .b();

        // Compares each view model's user id with userId, so the other members of the group are
        // left out.
        familyMember = familyMembers.c((Predicate<FamilyMemberViewModel>) viewModel -> userId.equals(viewModel.getUser().getId()))
                .e()
                .d();
        // Unlike hideLocationAccuracy, this flag comes from getMeBehaviorFlags with no context
        // argument; the log line records which request mode is in effect.
        useServerToRequestLocation = meService.getMeBehaviorFlags()
                .h(MeBehaviorFlags::getUseServerToRequestLocation)
                .d(useServer -> Log.d("using server to requestLocation: %b", useServer))
                .e();
    }

    /**
     * Admin status of the signed-in user; handleAddPlace instead checks isAdmin(userId) for the
     * viewed member.
     */
    private Single<Boolean> getCurrentUserAdmin() {
        return adminService.isCurrentAdmin();
    }

    /**
     * With the server flag, resets the map loader, asks for all locations under a timeout and maps
     * the member's best location. Without it, loads the map for the member, configures
     * FamilyStatusUpdater for that single member and starts polling. Both paths refresh
     * currentUserAdmin.
     */
    @Override
    public void onStart() {
        super.onStart();

        withUseServerFlag(useServerFlag -> {

            if (useServerFlag) {
                mapLoader.reset();

                // The ClientFlags timeout in seconds builds a Completable.timer for the request
                // chain; on error the view shows the location-request timeout, and
                // updateAdminState is chained after it.
                final int indeterminationTimeout = ClientFlags.get().locationRequestTimeoutSeconds;
                addDisposable(locationRequestService.requestLocations().c(Completable.timer(indeterminationTimeout, TimeUnit.SECONDS))
                        .a(Rx2Schedulers.mainThread()).c(error -> Rx2Functions.runAndComplete(() -> getView().showLocationRequestTimeout()))
                        .b(this::updateAdminState)
                        .g());

                // Pairs the member view model with its network-locate eligibility and handles the
                // pair on the main-thread scheduler; eligibility decides between mapping best
                // locations and only loading the enrollment state.
                addDisposable(familyMember
                        .a(family -> networkLocateService.isEligible(family.getGroup(), family.getUser()).i(), Pair::create)
                        .a(Rx2Schedulers.mainThread())
                        .d(pair -> {
                            final FamilyMemberViewModel viewModel = pair.first;
                            boolean networkRequestEligible = pair.second;
                            // Records a member-viewed analytics event for every arriving member,
                            // eligible or not.
                            trackMemberViewed(viewModel);
                            if (networkRequestEligible) {
                                // Each best location for userId is turned into the matching member
                                // view model by findMember, which applies BestLocationFilter.
                                addDisposable(familyLocationLoader.loadBestLocations(userId)
                                        .g(this::findMember)
                                        .a(Rx2Schedulers.mainThread())
                                        .d(bestLocationViewModel -> {
                                            // The event comes from the best-location model; the
                                            // member is then read again so the check below uses
                                            // the refreshed view model.
                                            final LocationEvent locationEvent = bestLocationViewModel.getLocationEvent();
                                            addDisposable(familyMember.a(Rx2Schedulers.mainThread())
                                                        .d(updatedViewModel -> {
                                                            // With a location, ShowUser is posted only if the
                                                            // event is non-null and the best-location model is
                                                            // locatable. Without a location, updateMemberView
                                                            // applies the gray-map and FAB state.
                                                            if (updatedViewModel.hasLocation()) {
                                                                if (locationEvent != null) {
                                                                    if (bestLocationViewModel.isLocatable()) {
                                                                        // map the location event
                                                                        final long sessionId = mapLoader.getSessionId();
                                                                        // Indeterminate needs both the event's failed-locate
                                                                        // eligibility and the failedLocateEnabled client
                                                                        // flag; an eligible event with the flag off is drawn
                                                                        // as a normal fix.
                                                                        boolean isIndeterminate = locationEvent.isEligibleForFailedLocate() && ClientFlags.get().failedLocateEnabled;
                                                                        EventBus.post(new MapRequestEvents.ResetTouchTimeout(sessionId));
                                                                        // Carries the current session id, user, group,
                                                                        // position and accuracy as a float; the argument
                                                                        // before isIndeterminate is true when the mapped
                                                                        // user is the viewed member.
                                                                        EventBus.post(new MapRequestEvents.ShowUser(sessionId,
                                                                                bestLocationViewModel.getUser(),
                                                                                bestLocationViewModel.getGroup(),
                                                                                bestLocationViewModel.getPosition(),
                                                                                LocationEventUtil.INSTANCE.accuracyMetersAsFloat(locationEvent),
                                                                                false,
                                                                                false,
                                                                                userId.equals(bestLocationViewModel.getUser().getId()),
                                                                                isIndeterminate));
                                                                    }
                                                                }
                                                            } else {
                                                                updateMemberView(updatedViewModel);
                                                            }
                                                        }));
                                            // Enrollment state and group places are loaded only
                                            // when the best location belongs to the viewed member;
                                            // loadEnrollmentState ends in updateMemberView.
                                            if (bestLocationViewModel.getUser().getId().equals(userId)) {
                                                loadEnrollmentState(bestLocationViewModel);
                                            }
                                            if (bestLocationViewModel.getUser().getId().equals(userId)) {
                                                // The places from getCurrentGroupPlaces(true) are
                                                // wrapped in a ShowPlaces request with the map
                                                // session id current at that moment and posted on
                                                // the main-thread scheduler.
                                                addDisposable(placeService.getCurrentGroupPlaces(true)
                                                        .j(places -> new MapRequestEvents.ShowPlaces(mapLoader.getSessionId(),
                                                                places))
                                                        .a(Rx2Schedulers.mainThread())
                                                        .d((MapRequestEvents.ShowPlaces showPlaces) -> EventBus.post(showPlaces)));
                                            }
                                        }));
                            } else {
                                // Ineligible members skip the map requests and go straight to the
                                // enrollment state, which ends in updateMemberView.
                                final FamilyMemberViewModel viewModel2 = viewModel;
                                loadEnrollmentState(viewModel2);
                            }
                        }));

                addDisposable(getCurrentUserAdmin()
                        .e(isAdmin -> {
                            currentUserAdmin = isAdmin;
                        }));
            } else {
                // The flag is read a second time; if it now reports true, IllegalStateException is
                // thrown, because this block belongs to the non-server path.
                withUseServerFlag(useServer2 -> {
                    if (useServer2) {
                        throw new IllegalStateException("deprecated method called while using locationTrigger api");
                    }
                    addDisposable(familyMember
                            .a(Rx2Schedulers.mainThread())
                            .d(viewModel -> {
                                // Passes this presenter, an OnUsersUpdatedListener, to configure
                                // and gives the updater a one-element list, so polling covers only
                                // the viewed member.
                                mapLoader.load(viewModel.getUser());
                                familyStatusUpdater.configure(this, 5, 10);
                                familyStatusUpdater.setFamilyMembers(Collections.singletonList(viewModel));
                                // startLocationLoading runs before updateMemberView; while
                                // isLocationLoading is true, updateMemberView skips the accuracy
                                // feedback check.
                                viewModel.startLocationLoading();
                                updateMemberView(viewModel);
                                if (true) {
                                    trackMemberViewed(viewModel);
                                }
                                familyStatusUpdater.start();
                            }));
                });
                // Refreshes currentUserAdmin on the non-server path too.
                addDisposable(getCurrentUserAdmin()
                        .e(isAdmin -> {
                            currentUserAdmin = isAdmin;
                        }));
                // Resets the request clock so the feedback window in updateMemberView counts from
                // page start.
                lastRequestTime = AppTime.currentTimeMillis();
                familyStatusUpdater.start();
                // networkLocateService.isEligible for the member decides whether the refresh
                // button is shown.
                addDisposable(familyMember
                        .f(familyMemberViewModel -> networkLocateService.isEligible(familyMemberViewModel.getGroup(), familyMemberViewModel.getUser()))
                        .a(Rx2Schedulers.mainThread())
                        .d(result -> getView().setRefreshButtonVisibility(result)));
            }
        });
    }

    /**
     * Reads the signed-in user's admin status and hands it to the view on the main-thread
     * scheduler; the server-path request chains call it after the location request.
     */
    public final void updateAdminState() {
        addDisposable(adminService.isCurrentAdmin()
                .a(Rx2Schedulers.mainThread())
                .e(isAdmin -> getView().setAdmin(isAdmin)));
    }

    /**
     * Wraps mapEvents.memberViewed in an AnalyticsInfoRunner so that analyticsPropertiesService
     * supplies the properties for userId when the event is sent.
     */
    public final void trackMemberViewed(FamilyMemberViewModel viewModel) {
        AnalyticsInfoRunner runner = (info) -> mapEvents.memberViewed(viewModel, info);
        addDisposable(analyticsPropertiesService.withProperties(userId, runner).g());
    }

    /**
     * Applies one view model to the whole page: FAB visibility, map style, accuracy feedback, the
     * location-type indicator and, through loadProfileImage, the member details. A member that is
     * not locatable hides the FAB and grays the map; a locatable member with location disabled
     * keeps the FAB visible but still grays the map.
     */
    public final void updateMemberView(FamilyMemberViewModel viewModel) {
        // Change the FAB button visibility
        if (!viewModel.isLocatable()) {
            EventBus.post(RequestFabVisibilityEvent.INVISIBLE);
        } else {
            EventBus.post(RequestFabVisibilityEvent.VISIBLE);
        }

        if (viewModel.isLocationDisabled() || !viewModel.isLocatable()) {
            EventBus.post(new MapRequestEvents.ResetMap(mapLoader.getSessionId()));
            EventBus.post(new MapRequestEvents.GrayMap(mapLoader.getSessionId()));
        } else {
            EventBus.post(new MapRequestEvents.RegularMap(mapLoader.getSessionId()));
            final LocationEvent locationEvent = viewModel.getLocationEvent();
            // Whole seconds since lastRequestTime, truncated: 4,900 ms gives 4 and 5,999 ms gives
            // 5, so both pass the five-second check, while 6,000 ms gives 6 and fails.
            Long secondsSinceRequest = TimeUnit.MILLISECONDS.toSeconds(AppTime.currentTimeMillis() - lastRequestTime);
            boolean isLoading = viewModel.isLocationLoading();
            // Feedback is considered only for a finished load that has an event.
            if (locationEvent != null && !isLoading) {
                // We have a location event
                if (locationEvent.getAccuracyMeters() != null) {
                    // Reports an accurate location only at 10 meters or better within five seconds
                    // of the request. For example, 8 m after 3 s calls onAccurateLocationShown,
                    // but 8 m after 7 s or 12 m after 2 s only logs.
                    if (locationEvent.getAccuracyMeters() <= 10f && secondsSinceRequest <= 5) {
                        feedbackService.onAccurateLocationShown(getContext());
                    }
                    Log.d("FeedbackCondition: AccuracyMeters=%f, secondsSinceRequest=%d",
                            locationEvent.getAccuracyMeters(), secondsSinceRequest);
                } else {
                    Log.d("FeedbackCondition: AccuracyMeters=null, secondsSinceRequest=%d",
                            secondsSinceRequest);
                }
            }
        }

        // The indicator needs the client flag, a member that is not carrier-agnostic, and a
        // location; it tells the map whether that location came from the device.
        if (ClientFlags.get().showLocationTypeIndicator && !viewModel.getUser().isCarrierAgnostic()  && viewModel.hasLocation()) {
            EventBus.post(new MapRequestEvents.ShowLocationTypeIndicator(viewModel.isLocationFromDevice(), mapLoader.getSessionId()));
        }
        // Member details reach the view only through the profile-image subscription, which calls
        // showMemberDetails with the image.
        loadProfileImage(viewModel);
    }

    /**
     * Fetches the enrollment state for the model's user, lets ViewModelMapper combine it with the
     * model, and passes the result to updateMemberView.
     */
    public final void loadEnrollmentState(FamilyMemberViewModel bestLocationViewModel) {
        addDisposable(enrollmentStateManager.getEnrollmentState(bestLocationViewModel.getUser().getId())
                .h(new ViewModelMapper(bestLocationViewModel))
                .e(this::updateMemberView));
    }

    /**
     * Looks up the member and then its location state with the io scheduler, and calls the view
     * with both values and currentUserAdmin on the main-thread scheduler.
     */
    @Override
    public void onLocationStatusClicked() {
        addDisposable(familyMember
                .a(Rx2Schedulers.io())
                .a(this::getLocationState, Pair::create)
                .a(Rx2Schedulers.mainThread())
                .d(pair -> {
                    getView().showLocationState(pair.first, pair.second, currentUserAdmin);
                }));
    }

    /**
     * Matches the view model whose user id equals the best location's user id, then applies
     * BestLocationFilter built from that best location.
     */
    public final Maybe<FamilyMemberViewModel> findMember(BestLocation bestLocation) {
        return familyMembers
                .c((Predicate<FamilyMemberViewModel>) viewModel -> viewModel.getUser().getId().equals(bestLocation.getUserId()))
                .e()
                .c(new BestLocationFilter(bestLocation));
    }

    /**
     * On membership changes, the server path only refreshes FamilyStatusUpdater; the other path
     * repeats onStart's map load and single-member polling setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FamilyMembersUpdatedEvent event) {
        withUseServerFlag(useServerFlag -> {
            if (useServerFlag) {
                familyStatusUpdater.refresh();
            } else {
                withUseServerFlag(useServer2 -> {
                    if (useServer2) {
                        throw new IllegalStateException("deprecated method called while using locationTrigger api");
                    }
                    addDisposable(familyMember
                            .a(Rx2Schedulers.mainThread())
                            .d(viewModel -> {
                                mapLoader.load(viewModel.getUser());
                                familyStatusUpdater.configure(this, 5, 10);
                                familyStatusUpdater.setFamilyMembers(Collections.singletonList(viewModel));
                                viewModel.startLocationLoading();
                                updateMemberView(viewModel);
                                if (false) {
                                    trackMemberViewed(viewModel);
                                }
                                familyStatusUpdater.start();
                            }));
                });
            }
        });
    }

    /**
     * System location-state changes matter only on the server path, where FamilyStatusUpdater is
     * refreshed; with the flag false nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLocationStateChangedEvent event) {
        withUseServerFlag(useServerFlag -> {
           if (useServerFlag) {
               familyStatusUpdater.refresh();
           }
        });
    }

    /**
     * Calls or texts the member's mdn depending on the FAB type, tracking the click through
     * mapEvents before the view acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnFabClickEvent dialClick) {
        addDisposable(familyMember
                .a(Rx2Schedulers.mainThread())
                .d(viewModel -> {
                    String mdn = viewModel.getUser().getMdn();
                    // With a null or empty mdn, neither a call nor a text is started and no
                    // analytics is sent.
                    if (TextUtils.isEmpty(mdn)) return;

                    if (dialClick.getFabType() == OnFabClickEvent.FabType.CALL) {
                        mapEvents.callClicked(userId, BaseAnalytics.MapOrHistory.Map);
                        getView().callNumber(mdn);
                    } else if(dialClick.getFabType() == OnFabClickEvent.FabType.TEXT) {
                        mapEvents.textClicked(userId, BaseAnalytics.MapOrHistory.Map);
                        getView().sendText(mdn);
                    } else { Log.d("Should not happened"); }
                }));
    }

    /**
     * Sends a location-requested event with the member, group, device-origin and success values;
     * onRefreshClicked sends false before a polling request, and onLocationRequestCompleted sends
     * true.
     */
    public final void trackLocationRequest(FamilyMemberViewModel viewModel, boolean success) {
        AnalyticsInfoRunner runner = (info) -> mapEvents.locationRequested(viewModel.getUser().getId(), viewModel.getGroup().getId(), viewModel.isLocationFromDevice(), info, success);
        addDisposable(analyticsPropertiesService.withProperties(userId, runner).g());
    }

    /**
     * Restarts the request clock and notifies feedbackService before branching, so both paths
     * measure the feedback window from this click.
     */
    @Override
    public void onRefreshClicked() {
        lastRequestTime = AppTime.currentTimeMillis();
        feedbackService.onLocationRefreshRequested(getContext());
        withUseServerFlag(useServerFlag -> {

            if (useServerFlag) {
                // Same timeout handling as onStart: the ClientFlags seconds build a
                // Completable.timer, an error shows the timeout message, and updateAdminState is
                // chained after it.
                final int indeterminationTimeout = ClientFlags.get().locationRequestTimeoutSeconds;
                addDisposable(currentGroupAndUserService.getCurrentUser()
                        .b(user -> {
                            // On your own page with location service and permissions enabled, the
                            // local device is asked. Any other member, or yourself without them,
                            // goes through locationRequestService with a DEMAND trigger, and
                            // failures are logged with userId.
                            if (user.getId().equals(userId) && localDeviceLocationStateService.isLocationServiceAndPermissionsEnabled()) {
                                return localDeviceLocationService.requestLocation();

                            } else {
                                return locationRequestService.requestLocation(userId, LocationRequestService.TriggerType.DEMAND)
                                    .a((Consumer<Throwable>) error -> {
                                        Log.e(error, "Failed to request location for user %s. Probably a user who's not sharing with you.", userId);
                                    });
                            }
                        })
                        .c(Completable.timer(indeterminationTimeout, TimeUnit.SECONDS))
                        .a(Rx2Schedulers.mainThread()).c(error -> Rx2Functions.runAndComplete(() -> getView().showLocationRequestTimeout()))
                        .b(this::updateAdminState)
                        .g());
            } else {
                // Polling path, for the member: records an unsuccessful request, stops polling,
                // publishes a REFRESH_TRIGGER request for the current group, asks
                // NetworkLocationRequestor, marks the model as loading and starts polling again;
                // the model then goes to updateMemberView.
                addDisposable(familyMember.c(viewModel -> {
                    trackLocationRequest(viewModel, false);
                    familyStatusUpdater.stop();

                    addDisposable(currentGroupAndUserService.getCurrentGroup()
                            .a(Rx2Schedulers.io())
                            .c(group -> {
                                return locationPublisherService.publishLocationRequest(group, userId, LocationAnalytics.Trigger.REFRESH_TRIGGER);
                            })
                            .g()
                            .g());
                    // Passes this presenter, whose onLocationRequestStarted and
                    // onLocationRequestCompleted handle the spinner state and the success
                    // analytics.
                    networkLocationRequestor.requestLocation(userId, this, LocationAnalytics.Trigger.REFRESH_TRIGGER);
                    viewModel.startLocationLoading();
                    familyStatusUpdater.start();
                }).a(Rx2Schedulers.mainThread()).d(this::updateMemberView));
            }

        });
    }

    /**
     * Loads the member's profile image at the person_details_profile_photo_size dimension and
     * pairs it with the server flag. An Observable.interval that ticks at once and then every 30
     * seconds is logged per tick and mapped through PairFunction, and each result calls
     * showMemberDetails on the main-thread scheduler.
     */
    public final void loadProfileImage(FamilyMemberViewModel viewModel) {

        User user = viewModel.getUser();

        int dimensionInPixels = getContext().getResources()
                .getDimensionPixelSize(R.dimen.person_details_profile_photo_size);

        // Dispose any pending profile image load
        final Disposable previousPhotoLoadDisposable = profileImageDisposables.get(user.getId());
        // Keeps at most one live image subscription per user id; a previous one still running is
        // disposed, so repeated updateMemberView calls do not stack 30-second loops.
        if (previousPhotoLoadDisposable != null && !previousPhotoLoadDisposable.isDisposed()) {
            previousPhotoLoadDisposable.dispose();
        }

        // The null check comes before isEligibleForFailedLocate, so a model without an event is
        // never indeterminate and never dereferences null; failedLocateEnabled must also be on.
        boolean isIndeterminate = ClientFlags.get().failedLocateEnabled && viewModel.getLocationEvent() != null && viewModel.getLocationEvent().isEligibleForFailedLocate();

        final Disposable photoLoadDisposable = profileImageGetter
                .forUser(user)
                .withSize(dimensionInPixels)
                .withIndeterminate(isIndeterminate)
                .getProfileImage()
                .b(useServerToRequestLocation.j(), Pair::create)
                .n(pair -> Observable.interval(0L, 30L, TimeUnit.SECONDS)
                        .b(iterationNumber -> Log.d("Repeat #%s for viewModel (uid=%s)", iterationNumber, user.getId()))
                        .j(new PairFunction(pair)))
                .a(Rx2Schedulers.mainThread())
                .d((Consumer<Pair>) pair -> {
                    // The pair's first value is cast to the Bitmap, and its second, a Boolean, is
                    // negated: true shows the photo and false shows the silhouette.
                    Bitmap profileImage = (Bitmap) pair.first;
                    boolean useSilhouette = !(Boolean) pair.second;
                    getView().showMemberDetails(viewModel, profileImage, currentUserAdmin, useSilhouette);
                });
        addDisposable(photoLoadDisposable);
        // Stored under the user id so the next loadProfileImage for this member can dispose it
        // before starting another.
        profileImageDisposables.put(user.getId(), photoLoadDisposable);
    }

    /**
     * Network request started: marks the member as loading, reloads the profile image and then
     * applies updateMemberView.
     */
    @Override
    public void onLocationRequestStarted(String location) {
        Log.d("run the spinner for %s", location);

        addDisposable(familyMember
                .c(viewModel -> {
                    viewModel.startLocationLoading();
                    loadProfileImage(viewModel);
                })
                .a(Rx2Schedulers.mainThread())
                .d(this::updateMemberView));
    }

    /**
     * Network request finished: with the four-second argument on familyMember, records a
     * successful request, clears loading and reloads the image before updateMemberView.
     */
    @Override
    public void onLocationRequestCompleted(String results) {
        Log.d("stop the spinner for %s", results);

        addDisposable(familyMember
                .a(4L, TimeUnit.SECONDS)
                .a(Rx2Schedulers.mainThread())
                .c(viewModel -> {
                    trackLocationRequest(viewModel, true);
                    viewModel.stopLocationLoading();
                    loadProfileImage(viewModel);
                })
                .a(Rx2Schedulers.mainThread())
                .d(this::updateMemberView));
    }

    /**
     * Tracks the indicator click through mapEvents, then shows the member together with whether
     * its location came from the device.
     */
    @Override
    public void onLocationTypeIndicatorClicked() {
        addDisposable(familyMember
                .a(Rx2Schedulers.mainThread())
                .c(mapEvents::locationTypeIndicatorClicked)
                .d(viewModel -> getView().showLocationTypeInfo(viewModel.getUser(), viewModel.isLocationFromDevice())));
    }

    /**
     * Records PLACE_SAVED with feedbackService, then lets handleAddPlace choose between adding and
     * editing a place for the member.
     */
    @Override
    public void onAddPlaceClicked() {
        feedbackService.trackEvent(getContext(), FeedbackEvent.PLACE_SAVED);
        addDisposable(familyMember
                .a(Rx2Schedulers.mainThread())
                .d(this::handleAddPlace));
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    /**
     * Rebuilds the page from scratch: drops current subscriptions, clears and resets the map, then
     * repeats the onStart setup for the current flag value.
     */
    @Override
    public void reload() {
        clearDisposables();
        // Both map requests use the session id from before the reset; the server branch calls
        // mapLoader.reset only afterwards.
        EventBus.post(new MapRequestEvents.ClearMap(mapLoader.getSessionId(), false));
        EventBus.post(new MapRequestEvents.ResetMap(mapLoader.getSessionId()));
        withUseServerFlag(useServer -> {


            if (useServer) {
                mapLoader.reset();
                final int indeterminationTimeout = ClientFlags.get().locationRequestTimeoutSeconds;
                addDisposable(locationRequestService.requestLocations()
                        .c(Completable.timer(indeterminationTimeout, TimeUnit.SECONDS))
                        .a(Rx2Schedulers.mainThread())
                        .c(error -> Rx2Functions.runAndComplete(() -> getView().showLocationRequestTimeout()))
                        .b(this::updateAdminState)
                        .g());
                // Same member mapping as onStart: eligibility selects best-location mapping with
                // enrollment and places, or the enrollment state alone.
                addDisposable(familyMember
                        .a(family -> networkLocateService.isEligible(family.getGroup(), family.getUser()).i(), Pair::create)
                        .a(Rx2Schedulers.mainThread())
                        .d(pair -> {
                            final FamilyMemberViewModel viewModel = pair.first;
                            boolean networkRequestEligible = pair.second;
                            trackMemberViewed(viewModel);
                            if (networkRequestEligible) {
                                addDisposable(familyLocationLoader.loadBestLocations(userId)
                                        .g(this::findMember)
                                        .a(Rx2Schedulers.mainThread())
                                        .d(bestLocationViewModel -> {
                                            final LocationEvent locationEvent = bestLocationViewModel.getLocationEvent();
                                            addDisposable(familyMember.a(Rx2Schedulers.mainThread())
                                                        .d(updatedViewModel -> {
                                                            if (updatedViewModel.hasLocation()) {
                                                                if (locationEvent != null) {
                                                                    if (bestLocationViewModel.isLocatable()) {
                                                                        // map the location event
                                                                        final long sessionId = mapLoader.getSessionId();
                                                                        boolean isIndeterminate = locationEvent.isEligibleForFailedLocate() && ClientFlags.get().failedLocateEnabled;
                                                                        EventBus.post(new MapRequestEvents.ResetTouchTimeout(sessionId));
                                                                        EventBus.post(new MapRequestEvents.ShowUser(sessionId,
                                                                                bestLocationViewModel.getUser(),
                                                                                bestLocationViewModel.getGroup(),
                                                                                bestLocationViewModel.getPosition(),
                                                                                LocationEventUtil.INSTANCE.accuracyMetersAsFloat(locationEvent),
                                                                                false,
                                                                                false,
                                                                                userId.equals(bestLocationViewModel.getUser().getId()),
                                                                                isIndeterminate));
                                                                    }
                                                                }
                                                            } else {
                                                                updateMemberView(updatedViewModel);
                                                            }
                                                        }));
                                            if (bestLocationViewModel.getUser().getId().equals(userId)) {
                                                loadEnrollmentState(bestLocationViewModel);
                                            }
                                            if (bestLocationViewModel.getUser().getId().equals(userId)) {
                                                addDisposable(placeService.getCurrentGroupPlaces(true)
                                                        .j(places -> new MapRequestEvents.ShowPlaces(mapLoader.getSessionId(),
                                                                places))
                                                        .a(Rx2Schedulers.mainThread())
                                                        .d((MapRequestEvents.ShowPlaces showPlaces) -> EventBus.post(showPlaces)));
                                            }
                                        }));
                            } else {
                                final FamilyMemberViewModel viewModel2 = viewModel;
                                loadEnrollmentState(viewModel2);
                            }
                        }));
                addDisposable(getCurrentUserAdmin()
                        .e(isAdmin -> {
                            currentUserAdmin = isAdmin;
                        }));
            } else {
                // The non-server reload mirrors onStart: map load, single-member polling, admin
                // refresh, request clock reset and refresh-button visibility.
                withUseServerFlag(useServer2 -> {
                    if (useServer2) {
                        throw new IllegalStateException("deprecated method called while using locationTrigger api");
                    }
                    addDisposable(familyMember
                            .a(Rx2Schedulers.mainThread())
                            .d(viewModel -> {
                                mapLoader.load(viewModel.getUser());
                                familyStatusUpdater.configure(this, 5, 10);
                                familyStatusUpdater.setFamilyMembers(Collections.singletonList(viewModel));
                                viewModel.startLocationLoading();
                                updateMemberView(viewModel);
                                if (true) {
                                    trackMemberViewed(viewModel);
                                }
                                familyStatusUpdater.start();
                            }));
                });
                addDisposable(getCurrentUserAdmin()
                        .e(isAdmin -> {
                            currentUserAdmin = isAdmin;
                        }));
                lastRequestTime = AppTime.currentTimeMillis();
                familyStatusUpdater.start();
                addDisposable(familyMember
                        .f(familyMemberViewModel -> networkLocateService.isEligible(familyMemberViewModel.getGroup(), familyMemberViewModel.getUser()))
                        .a(Rx2Schedulers.mainThread())
                        .d(result -> getView().setRefreshButtonVisibility(result)));

            }
        });
    }

    @Override
    public void onLearnMoreAboutLocationSettingsClicked() {
        System.out.println("onLearnMoreAboutLocationSettingsClicked");
    }

    /**
     * Tracks the click, then centers the view on the member position's latitude and longitude.
     */
    @Override
    public void onCenterMapClicked() {
        mapEvents.centerMapClicked();
        addDisposable(familyMember
                .h(FamilyMemberViewModel::getPosition)
                .a(Rx2Schedulers.mainThread())
                .d(position -> getView().centerMap(position.getLat(), position.getLon())));
    }

    /**
     * Subscribes to the location state for the member's group and user id, applying the
     * 250-millisecond argument before returning.
     */
    public final Maybe<LocationStateEvent> getLocationState(FamilyMemberViewModel viewModel) {
        return locationStateSubscriberService.subscribeLocationState(viewModel.getGroup(), viewModel.getUser().getId()).b(250L, TimeUnit.MILLISECONDS).e();
    }

    /**
     * Stops the map loader and status polling only when the server flag is false, because only the
     * non-server branches call familyStatusUpdater.start. The FAB is hidden unless keepFabVisible
     * is set, and super.onStop runs last.
     */
    @Override
    public void onStop() {
        if (!useServerToRequestLocation.d()) {
            mapLoader.stop();
            familyStatusUpdater.stop();
        }

        // Hide the FAB button on the map tab
        if (!ClientFlags.get().keepFabVisible) {
            EventBus.post(RequestFabVisibilityEvent.INVISIBLE);
        }

        super.onStop();
    }

    /**
     * Calls consumer with the server flag, subscribed with the main-thread scheduler and false as
     * the second argument; the subscription is registered with addDisposable.
     */
    public final void withUseServerFlag(Consumer<Boolean> consumer) {
        addDisposable(useServerToRequestLocation.a(Rx2Schedulers.mainThread()).a(false).e(consumer));
    }

    /**
     * Sets the admin flag on the given model and returns the same instance; a null admin throws
     * NullPointerException on unboxing.
     */
    public static FamilyMemberViewModel withAdmin(FamilyMemberViewModel model, Boolean admin) throws Exception {
        model.setAdmin(admin.booleanValue());
        return model;
    }

    /**
     * A member inside a geofenced place opens that place for editing; otherwise a new place is
     * proposed at the member's latitude and longitude. shouldCenterMap goes to the view either
     * way.
     */
    public final void makeMapRequest(FamilyMemberViewModel viewModel, boolean shouldCenterMap) {
        Place geofencePlace = viewModel.getGeofencePlace();
        if (geofencePlace != null) {
            mapEvents.editPlaceClicked();
            getView().editPlace(geofencePlace.getId(), shouldCenterMap);
        } else {
            mapEvents.addPlaceClicked();

            LatLon position = viewModel.getPosition();
            final double lat = position.getLat();
            final double lon = position.getLon();
            getView().addPlace(lat, lon, shouldCenterMap);
        }
    }

    /**
     * Checks admin status for the viewed member's userId, not the signed-in user. An admin member
     * goes straight to makeMapRequest with centering; otherwise the member's enrollment states
     * decide.
     */
    public final void handleAddPlace(FamilyMemberViewModel model) {
        addDisposable(adminService.isAdmin(userId)
                .a(getViewScheduler())
                .e(isAdmin -> {
                    if (isAdmin) {
                        makeMapRequest(model, true);
                        return;
                    }

                    // Enrollment counts as in progress when any state is NewOrReset, Invited or
                    // RemindMe.
                    addDisposable(enrollmentStateManager.getEnrollmentStates(userId)
                            .h(enrollments -> ViewUtils2.containsInstanceOf(enrollments,
                                    new Class[]{EnrollmentState.NewOrReset.class, EnrollmentState.Invited.class, EnrollmentState.RemindMe.class}))
                            .a(getViewScheduler())
                            .e(isInProgress -> {
                                if (isInProgress) {
                                    // With enrollment pending, a place is allowed only under
                                    // allowPlacesForPendingEnrollment, and then without centering
                                    // the map; otherwise the enrollment prompt opens with the
                                    // LOCATION_ALERTS source.
                                    if (ClientFlags.get().allowPlacesForPendingEnrollment) {
                                        makeMapRequest(model, false);
                                    } else {
                                        getView().showEnrollmentPrompt(Source.LOCATION_ALERTS);
                                    }
                                } else {
                                    makeMapRequest(model, true);
                                }
                            }));
                }));
    }

    /**
     * An update may cover several users; only entries whose user id equals userId are applied,
     * each through updateMemberView.
     */
    @Override
    public void onUsersUpdated(List<FamilyMemberViewModel> users, boolean isSelf) {
        addDisposable(Observable.fromIterable(users)
                .c((Predicate<FamilyMemberViewModel>) user -> user.getUser().getId().equals(userId))
                .a(FamilyMemberViewModel.class)
                .d(this::updateMemberView));
    }

    @Override
    public void onUserUpdated(final FamilyMemberViewModel viewModel) {

    }
}
