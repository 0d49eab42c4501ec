/*
 * Feeds the map with the current group's places and member locations by posting MapRequestEvents
 * on the event bus. Each event is tagged with a session id that is renewed whenever the loader
 * subscribes. subscribe registers with the bus, starts a session and waits for the current group.
 * onGroupLoaded clears the map; unless the signed-in user's own setting is DO_NOT_SHARE, it then
 * replaces the subscriptions with a places stream and a location stream. The location stream
 * resolves events to users and filters them by sharing setting. Bus events for family-member or
 * place updates tear everything down and subscribe again. The user must be set first, since
 * onGroupLoaded reads it.
 */
package com.fenlazo.locator.presentation.map;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.FamilyMembersUpdatedEvent;
import com.fenlazo.locator.events.PlacesUpdatedEvent;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.util.LocationEventUtil;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LocationSharingSetting;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.event.LocationEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Loader for places and users onto the map.
 */
@Deprecated
public class MapLoader {
        
    public final LocationSubscriberService locationSubscriberService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;
    public final PlaceService placeService;
    public final AdminService adminService;

    @Inject
    public MapLoader(LocationSubscriberService locationSubscriberService,
                     CurrentGroupAndUserService currentGroupAndUserService,
                     UserFinderService userFinderService,
                     PlaceService placeService,
                     AdminService adminService) {
        this.locationSubscriberService = locationSubscriberService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
        this.placeService = placeService;
        this.adminService = adminService;
    }

    /**
     * The signed-in user, set by loadUser. onGroupLoaded and showUserOnMap both dereference it.
     */
    public User  user;
    /**
     * Attached to every posted map request and renewed through MapRequestEvents.newSessionId on
     * each subscribe, so each subscription round tags its requests with its own id.
     */
    public long sessionId;
    
    /**
     * Replaced rather than reused after disposal, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();
    
    public void start(User user) {
        // Tears down any previous streams and bus registration before the new user is stored.
        unsubscribe();
        loadUser(user);
    }
    
    public void loadUser(User user) {
        this.user = user;
        subscribe();
    }
    
    public void subscribe() {
        // Overwrites the set without disposing it. start and both bus handlers call unsubscribe
        // just before, and that has already disposed the old set.
        subscriptions = new CompositeDisposable();
        // Checked so that repeated subscribe calls register this object only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        startNewSession();
        
        // Group results are observed on a new thread, so onGroupLoaded and its bus posts run off
        // the main thread.
        addSubscriptions(currentGroupAndUserService.getCurrentGroup()
                                    .observeOn(Rx2Schedulers.getNewThreadScheduler())
                                    .subscribe((Consumer<Group>) MapLoader.this::onGroupLoaded));
    }

    
    public void unsubscribe() {
        clearSubscriptions();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void startNewSession() {
        this.sessionId = MapRequestEvents.newSessionId();
        Log.d("update mapSessionId %s", sessionId);
    }

	public long getSessionId() {
        return sessionId;
    }
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FamilyMembersUpdatedEvent event) {
	    // Restarting drops the running group and location streams and begins a new session id.
	    unsubscribe();
	    subscribe();
	}

    public final void onGroupLoaded(final Group group) {
        // Clears the map for this session before any places or users are posted.
        EventBus.getDefault().post(new MapRequestEvents.ClearMap(sessionId, false));
        // Reads the signed-in user's own member entry, so the group has to contain that user. If
        // the user does not share, the streams are disposed and nothing more is shown.
        if(group.getGroupMember(user.getId()).getLocationSharingSetting() == LocationSharingSetting.DO_NOT_SHARE){
            clearSubscriptions();
            return;
        }
        // Both new streams replace the previous set in one synchronized step.
        replaceSubscriptions(placeService.getPlacesForGroup(group.getId(), true)
                       .subscribe((Consumer<List<Place>>) MapLoader.this::showPlaces),
             adminService.isCurrentAdmin()
                         .flatMapObservable(isAdmin -> {
                             // emptySingle emits nothing, so the concatenated stream carries only
                             // the resolved location events. The admin flag is fetched once and
                             // reused for every event.
                             return emptySingle().concatWith(locationSubscriberService.subscribeLocationEvents(group)
                                                                        .observeOn(Rx2Schedulers.getNewThreadScheduler())
                                                                        .flatMap(event -> {      
                                                                             // Each location event is looked up as a user in the
                                                                             // group. The result selector then pairs that user
                                                                             // with the event and the signed-in user's admin
                                                                             // flag.
                                                                             return userFinderService.findUserInGroup(group, event.getUserId())
                                                                                                     .toObservable();
                                                                        },
                                                                            (event, user) -> {
                                                                                // isAdmin is the signed-in user's status. It becomes
                                                                                // adminVisible on every location event.
                                                                                return new ShowUserLocationInfo(group,
                                                                                                                user,
                                                                                                                event,
                                                                                                                isAdmin);
                                                                            }));
                         })
                         .filter((Predicate<ShowUserLocationInfo>) this::shouldShowUserOnMap)
                         .subscribe((Consumer<ShowUserLocationInfo>) this::showUserOnMap));
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlacesUpdatedEvent event) {
        unsubscribe();
        subscribe();
    }

    private boolean shouldShowUserOnMap(ShowUserLocationInfo info) {
        // show user locations only when the sharing setting allows it
        LocationSharingSetting setting = info.getSharingSetting();
        // For example, SHARE_WITH_ALL always shows the user, and SHARE_WITH_ADMINS shows only when
        // the signed-in user is an admin. DO_NOT_SHARE and any other setting hide the user.
        boolean showMobile = (setting == LocationSharingSetting.SHARE_WITH_ALL) ||
                ((setting == LocationSharingSetting.SHARE_WITH_ADMINS) && info.adminVisible);
        
        return showMobile;
    }
    
    @SuppressWarnings("rawtypes")
    public final Observable emptySingle() {
        return Observable.empty();
    }
    
    /**
     * Synchronized with clear and add, so an add from another thread cannot land between the
     * dispose and the new set.
     */
    public final synchronized void replaceSubscriptions(Disposable... subs) {
        clearSubscriptions();
        addSubscriptions(subs);
    }

    public final void showUserOnMap(ShowUserLocationInfo info) {
        Log.d("show user on map: %s", info.user.getDisplayName());
        // Every shown user first resets the map's touch timeout. The one computed flag in ShowUser
        // is true when the located user is the signed-in user.
        EventBus.getDefault().post(new MapRequestEvents.ResetTouchTimeout(sessionId));
        EventBus.getDefault().post(new MapRequestEvents.ShowUser(sessionId,
                                                  info.user,
                                                  info.group,
                                                  info.location,
                                                  info.accuracy,
                                                  false,
                                                  false,
                                                  user.getId().equals(info.user.getId()),
                                                  false));
    }

    public final void showPlaces(List<Place> places) {
        EventBus.getDefault().post(new MapRequestEvents.ShowPlaces(sessionId, places));
    }

    public final synchronized void clearSubscriptions() {
        // Disposes every stream added so far, then installs a new set so later adds take effect.
        if(subscriptions != null) {
            subscriptions.dispose();
        }
        
        subscriptions = new CompositeDisposable();
    }
    
    public final synchronized void addSubscriptions(Disposable... subs) {
        subscriptions.addAll(subs);
    }
    
    public static class ShowUserLocationInfo {
        public final User user;
        public final Group group;
        public final boolean adminVisible;
        public final LatLon location;
        public final Float accuracy;

        public ShowUserLocationInfo(final Group group,
                                     final User user,
                                     final LocationEvent locationEvent,
                                     boolean adminVisible) {
            this.group = group;
            this.user = user;
            // Location and accuracy are converted once here, so the info carries values taken from
            // the event when it was built.
            this.location = LocationEventUtil.INSTANCE.toLatLon(locationEvent);
            this.accuracy = LocationEventUtil.INSTANCE.accuracyMetersAsFloat(locationEvent);
            this.adminVisible = adminVisible;
        }

        public LocationSharingSetting getSharingSetting() {
            // Reads the located user's setting from the group captured when the info was built.
            return group.getGroupMember(user.getId()).getLocationSharingSetting();
        }

    }
}
