/*
 * Shows one family member, picked by the userId field, on a map and in a detail view, keeping a
 * FamilyMemberViewModel per user id in memberViewModels. fetchViewModel resolves the current group
 * and then finds the user in it. reloadMember caches the result, starts the map loader and
 * registers with FamilyStatusUpdater, whose onUsersUpdated callbacks are filtered down to the
 * current member. Each refreshed model goes through updateUserInfo, which posts map request events
 * tagged with the mapLoader session id. The EventBus handlers restart the updater, reload the
 * member, or switch userId; onStart and onStop start and stop the loader and updater.
 */
package com.fenlazo.locator.presentation.maintabs.home.member;

import android.text.TextUtils;

import com.fenlazo.locator.R;
import com.fenlazo.locator.analytics.AnalyticsInfoRunner;
import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.ChildEvents;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationPublisherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.ChildDashboardShowUserOnMapEvent;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.locator.events.OverviewDataChanged;
import com.fenlazo.locator.events.RequestFabVisibilityEvent;
import com.fenlazo.locator.events.SystemLocationStateChangedEvent;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.presentation.maintabs.home.FamilyStatusUpdater;
import com.fenlazo.locator.presentation.map.MapLoader;
import com.fenlazo.locator.presentation.map.NetworkLocationRequestor;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.locator.rx2.Rx2Functions;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import androidx.core.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LegacyChildFamilyMemberPresenter extends BasePresenter<ChildFamilyMemberContract.View> implements ChildFamilyMemberContract.Presenter, FamilyStatusUpdater.OnUsersUpdatedListener {

    public final MapLoader mapLoader;
    public CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;
    public ProfileImageGetter profileImageGetter;
    public final FamilyStatusUpdater familyStatusUpdater;
    public final LocationPublisherService locationPublisherService;
    public final NetworkLocationRequestor networkLocationRequestor;
    public final ChildEvents childEvents;
    public final AnalyticsPropertiesService analyticsPropertiesService;

    /**
     * Mutable: ChildDashboardShowUserOnMapEvent replaces it, and the cache lookups, the update
     * filter, location requests and analytics all read its current value.
     */
    public String userId;
    /**
     * Only reloadMember adds entries, and old members stay in the map after userId switches.
     */
    public Map<String, FamilyMemberViewModel> memberViewModels = new HashMap<>(); // used to store all family member view models
    /**
     * Set by the show-on-map event and cleared by updateUserInfo once a loaded location is
     * present, so the locate-view analytics event fires once per request.
     */
    public boolean showUserOnMapPending = false;

    @Inject
    public LegacyChildFamilyMemberPresenter(String userId, MapLoader mapLoader, CurrentGroupAndUserService currentGroupAndUserService,
            UserFinderService userFinderService, ProfileImageGetter profileImageGetter, FamilyStatusUpdater familyStatusUpdater,
            LocationPublisherService locationPublisherService, NetworkLocationRequestor networkLocationRequestor,
            ChildEvents childEvents, AnalyticsPropertiesService analyticsPropertiesService) {
        this.userId = userId;
        this.mapLoader = mapLoader;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
        this.profileImageGetter = profileImageGetter;
        this.familyStatusUpdater = familyStatusUpdater;
        this.locationPublisherService = locationPublisherService;
        this.childEvents = childEvents;
        this.networkLocationRequestor = networkLocationRequestor;
        this.analyticsPropertiesService = analyticsPropertiesService;
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    @Override
    public void onUserIdSelected(String userId) {
        Log.log("run the spinner for %s", userId);
        // Looks up the view model for the userId field, not the argument. The side effects run on
        // whatever thread the Maybe emits on, and only updateUserInfo is moved to the main thread;
        // if no group or user is found, nothing runs.
        addDisposable(getViewModel()
                .doOnSuccess(t -> {
                    t.requestLocation();
                    loadProfileImage(t);
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::updateUserInfo));
    }

    @Override
    public void onUserIdRemoved(String userId) {
        Log.log("run the spinner for %s", userId);
        addDisposable(getViewModel()
                .doOnSuccess(t -> {
                    // The final true flag marks this refresh path, where stop() passes false.
                    runAnalytics(properties -> childEvents.trackLocateRefresh(t.getUser().getId(), t.getGroup().getId(), properties, true));
                    t.onNetworkLocationDenied();
                    loadProfileImage(t);
                })
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(this::updateUserInfo));
    }

    private Maybe<FamilyMemberViewModel> getViewModel() {
        // Passing false returns a cached view model as is, without querying group or user again.
        return fetchViewModel(false);
    }

    /**
     * Shows the member's position on the map.
     */
    @Override
    public void start() {
        childEvents.trackNavigate();

        // If no view model can be resolved the Maybe completes empty and no location is shown.
        addDisposable(getViewModel()
                .map(FamilyMemberViewModel::getPosition)
                .subscribe(p -> getView().showLocation(p.getLat(), p.getLon())));
    }

    /**
     * Shows the member's user details.
     */
    @Override
    public void refresh() {
        childEvents.trackShowUser();

        addDisposable(getViewModel()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(familyMemberViewModel -> getView().showUser(familyMemberViewModel.getUser())));
    }

    public final Maybe<Pair<Group, User>> findGroupAndUser(String userId) {
        // The combiner passed to flatMap pairs the group with the user found in it; the result is
        // empty when there is no current group or the user is not in it.
        return currentGroupAndUserService.getCurrentGroup().flatMap(group -> userFinderService.findUserInGroup(group, userId), Pair::new);
    }

    @Override
    public void onStart() {
        super.onStart();
        // reloadMember is asynchronous, so the subscribeUpdates on the next line runs before the
        // reload's own subscribeUpdates call.
        reloadMember();
        familyStatusUpdater.subscribeUpdates();
    }

    @Override
    public void onStop() {
        // stop the family status updates and the map loading
        super.onStop();
        mapLoader.unsubscribe();
        familyStatusUpdater.stop();
    }

    /**
     * Requests a fresh location for the shown member.
     */
    @Override
    public void stop() {
        // The updater is stopped while a new location is requested from three sources (publish
        // request, network request, view model) and is resubscribed afterwards.
        addDisposable(getViewModel().doOnSuccess(t -> {
                    runAnalytics(properties -> childEvents.trackLocateRefresh(t.getUser().getId(), t.getGroup().getId(), properties, false));
                    // stop location updates
                    familyStatusUpdater.stop();

                    // trigger a current location calculation
                    addDisposable(
                            currentGroupAndUserService.getCurrentGroup()
                                    .observeOn(Rx2Schedulers.getNewThreadScheduler())
                                    .flatMapObservable(group -> locationPublisherService.publishLocationRequest(group, userId, LocationAnalytics.Trigger.REFRESH_TRIGGER))
                                    .ignoreElements()
                                    .subscribe()
                    );
                    // get the network location
                    networkLocationRequestor.requestNetworkLocation(userId, this, LocationAnalytics.Trigger.REFRESH_TRIGGER);

                    t.requestLocation();

                    // start family status updates again
                    familyStatusUpdater.subscribeUpdates();
                }
        ).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(this::updateUserInfo));
    }

    public final void loadProfileImage(FamilyMemberViewModel t) {
        User user = t.getUser();
        // Pixel size comes from a dimension resource, so it scales with screen density.
        int personDetailsImageSize = getContext().getResources().getDimensionPixelSize(R.dimen.person_details_profile_photo_size);

        addDisposable(profileImageGetter.createRequestBuilder(user)
                .withSize(personDetailsImageSize)
                .getProfileImage()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(b -> getView().showMemberAvatar(t, b)));
    }

    /**
     * Update the user info display and the map for the given member.
     */
    public final void updateUserInfo(FamilyMemberViewModel t) {
        Log.d("update user info %s", t.getUserDetails(getContext(), true, false));

        // Requires the location to have finished loading and to exist, plus a pending show-on-map
        // request; clearing the flag first keeps later updates from tracking again.
        if (!t.isLocationLoading() && t.getLocationEvent() != null && showUserOnMapPending) {
            showUserOnMapPending = false;
            runAnalytics(properties -> childEvents.trackLocateView(t, properties));
        }

        boolean userSharingLocationWithAll = t.isUserSharingLocationWithAll();

        // Posted on every update, sharing or not.
        EventBus.post(new RequestFabVisibilityEvent(userSharingLocationWithAll));

        if (userSharingLocationWithAll) {
            // Each sharing update opens a new map session, so the events below carry the new
            // session id from getSessionId.
            mapLoader.startNewSession();

            // Loading or located leads to a regular map with the loader started; neither leads to
            // a cleared, reset and grayed map.
            if (t.isLocationLoading() || t.getLocationEvent() != null) {
                EventBus.post(new MapRequestEvents.RegularMap(mapLoader.getSessionId()));
                mapLoader.start(t.getUser());
            } else {
                EventBus.post(new MapRequestEvents.ClearMap(mapLoader.getSessionId(), false));
                EventBus.post(new MapRequestEvents.ResetMap(mapLoader.getSessionId()));
                EventBus.post(new MapRequestEvents.GrayMap(mapLoader.getSessionId()));
            }

            loadProfileImage(t);
        } else {
            // No new session here, so these events target the existing session id.
            EventBus.post(new MapRequestEvents.ClearMap(mapLoader.getSessionId(), false));
            EventBus.post(new MapRequestEvents.ResetMap(mapLoader.getSessionId()));
            EventBus.post(new MapRequestEvents.GrayMap(mapLoader.getSessionId()));

            Rx2Functions.scheduleRunnable(() -> getView().showMember(t));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FamilyMembersUpdatedEvent event) {
        // Restarts the updater before reloading, because reloadMember hands the fresh model to it
        // with setFamilyMembers.
        familyStatusUpdater.restart();
        reloadMember();
    }

    public final void reloadMember() {
        // Passing true re-reads the group and user even when the member is cached.
        addDisposable(fetchViewModel(true)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(t -> {
                    memberViewModels.put(t.getUser().getId(), t);
                    mapLoader.start(t.getUser());
                    // Registers this presenter as the listener that receives onUsersUpdated.
                    familyStatusUpdater.start(this, 5, 10);
                    // Only this one member is tracked by the updater.
                    familyStatusUpdater.setFamilyMembers(Collections.singletonList(t));
                    updateUserInfo(t);
                    familyStatusUpdater.subscribeUpdates();

                    final String userId = t.getUser().getId();
                    // A second lookup by id copies just the icon image id into the cached model
                    // and re-renders; the containsKey check skips users no longer cached.
                    addDisposable(userFinderService.findUserById(userId).observeOn(Rx2Schedulers.getMainScheduler()).subscribe(u -> {
                        if (memberViewModels.containsKey(u.getId())) {
                            memberViewModels.get(u.getId()).getUser().setIconImageId(u.getIconImageId());
                            updateUserInfo(memberViewModels.get(u.getId()));
                        }
                    }));
                }));
    }

    public final Maybe<FamilyMemberViewModel> fetchViewModel(boolean forceCreate) {
        // Copied into a local so this call reads one stable value even if an event later replaces
        // the field.
        final String userId = this.userId;
        if (memberViewModels.containsKey(userId)) {
            FamilyMemberViewModel existingViewModel = memberViewModels.get(userId);
            if (forceCreate) {
                // Example: with "a" cached and forceCreate true, findGroupAndUser("a") yields (g,
                // u) and the existing model becomes existing.withGroup(g).withUser(u); with false
                // it is returned unchanged.
                return findGroupAndUser(userId).map(pair -> existingViewModel.withGroup(pair.first).withUser(pair.second));
            } else {
                return Maybe.just(existingViewModel);
            }
        }
        // A new model built here is not stored; reloadMember puts it into memberViewModels.
        return findGroupAndUser(this.userId).map(pair -> new FamilyMemberViewModel(pair.first, pair.second));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLocationStateChangedEvent event) {
        familyStatusUpdater.restart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OverviewDataChanged event) {
        familyStatusUpdater.restart();
        reloadMember();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChildDashboardShowUserOnMapEvent event) {
        // The touch timeout reset and the pending flag apply even when the same member is
        // requested again.
        EventBus.post(new MapRequestEvents.ResetTouchTimeout(mapLoader.getSessionId()));
        showUserOnMapPending = true;
        //reload the view if userId is different from the current member
        if (event.getUserId().equals(userId)) {
            return;
        }

        EventBus.post(new MapRequestEvents.ClearMap(mapLoader.getSessionId(), false));
        EventBus.post(new MapRequestEvents.ResetMap(mapLoader.getSessionId()));
        // userId must change before reloadMember, since fetchViewModel reads the field to choose
        // which member to load.
        userId = event.getUserId();
        Log.log("now showing userId %s", userId);
        reloadMember();
    }

    /**
     * FamilyStatusUpdater callback; matching models reach updateUserInfo on the caller's thread,
     * because there is no observeOn here.
     */
    @Override
    public void onUsersUpdated(List<FamilyMemberViewModel> viewModels, boolean locationServicesEnabled) {
        //filter the only member changed in viewModels for member view
        addDisposable(Observable.fromIterable(viewModels)
                .filter(t -> t.getUser().getId().equals(this.userId))
                .ofType(FamilyMemberViewModel.class)
                .subscribe(this::updateUserInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnFabClickEvent event) {
        addDisposable(getViewModel().observeOn(Rx2Schedulers.getMainScheduler()).subscribe(familyMemberViewModel -> {
                    String mdn = familyMemberViewModel.getUser().getMdn();
                    // A null or empty value ends the handler before any tracking or view call.
                    if (TextUtils.isEmpty(mdn)) {
                        return;
                    }
                    // CALL puts the value in the title, TEXT puts it in the subtitle.
                    if (event.getFabType() == OnFabClickEvent.FabType.CALL) {
                        childEvents.trackCall();
                        getView().showTitle(mdn);
                    } else if (event.getFabType() == OnFabClickEvent.FabType.TEXT) {
                        childEvents.trackText();
                        getView().showSubtitle(mdn);
                    } else {
                        Log.log("Should not happened");
                    }
                }
        ));
    }

    public final void runAnalytics(AnalyticsInfoRunner analyticsInfoRunner) {
        // Properties are resolved for the current userId and handed to the runner; the
        // subscription is registered through addDisposable.
        addDisposable(analyticsPropertiesService.withProperties(userId, analyticsInfoRunner).subscribe());
    }
}
