/*
 * Turns map requests from the event bus into calls on the map view. Every handler runs on the main
 * thread and first passes the request through isCurrent, which drops requests of an older session,
 * remembers the newest session id and needs an attached view whose map is ready. When the view
 * reports its map ready, the user's last stored location sets the starting camera. Showing a user
 * first loads their profile picture asynchronously, then draws the marker if the map is still
 * ready at that point.
 */
package com.fenlazo.locator.presentation.map.conductor;

import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.events.map.MapRequestEvents;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.locator.util.LocationEventUtil;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Draws on its map what the screens ask for through the map requests of the event bus (users,
 * places, clearing, resetting and greying the map). Requests of a map session older than the
 * newest one seen are dropped. Once the map is ready, the camera starts at the user's last
 * stored location.
 */
public abstract class EventBasedMapViewPresenter<V extends BaseMapViewContract.View> extends BasePresenter<V> implements BaseMapViewContract.Presenter<V> {
    public final String userId;
    public final UserImageService userImageService;
    public final ProfileImageGetter profileImageGetter;
    public final LocationStore locationStore;
    /**
     * The highest session id accepted so far, starting at 0; isCurrent only assigns it ids not
     * below its current value, so it never decreases.
     */
    public long sessionId = 0;

    public EventBasedMapViewPresenter(String userId, UserImageService userImageService, ProfileImageGetter profileImageGetter, LocationStore locationStore) {
        this.userId = userId;
        this.userImageService = userImageService;
        this.profileImageGetter = profileImageGetter;
        this.locationStore = locationStore;
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    @Override
    public void onMapViewReady() {
        // firstElement takes only the first stored location, so later location updates don't move
        // the starting camera again; results are moved to the main thread because they touch the
        // view.
        addDisposable(locationStore.getLastLocation(userId)
                .firstElement()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(event -> {
                    // The view may have been detached before the location arrived; the call is
                    // skipped then.
                    if (getView() != null) {
                        getView().setInitialView2(LocationEventUtil.INSTANCE.toLatLon(event));
                    }
                }, throwable -> Log.e(throwable, "no last location of %s", userId)));
    }

    /** Whether the request is of the current session (a newer session becomes the current one). */
    public final boolean isCurrent(MapRequestEvents.MapRequest request) {
        // Example: with sessionId 5, a request of session 4 is dropped, while one of session 5 or
        // 6 goes on and 6 becomes the current session.
        if (request.getSessionId() < sessionId) {
            return false;
        }
        // The session is adopted even if the map isn't ready yet, so a newer request still shuts
        // out older ones arriving later.
        sessionId = request.getSessionId();
        // The handlers below call getView() without their own null check because this check has
        // passed.
        return getView() != null && getView().isMapReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ClearMap event) {
        if (isCurrent(event)) {
            getView().clearUserMarkers();
            // With keepSelection set, only user markers are cleared and the place markers stay.
            if (!event.isKeepSelection()) {
                getView().clearPlaceMarkers();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ResetMap event) {
        if (isCurrent(event)) {
            getView().resetCamera();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.GrayMap event) {
        if (isCurrent(event)) {
            getView().setMapEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.RegularMap event) {
        if (isCurrent(event)) {
            getView().setMapEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ShowPlaces event) {
        if (isCurrent(event)) {
            getView().addPlaceMarkers(event.getPlaces());
        }
    }

    /** The user's picture is loaded first; the selected user is zoomed to. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapRequestEvents.ShowUser event) {
        // isCurrent runs first, so a user request without a location still advances the session
        // before being ignored.
        if (!isCurrent(event) || event.getLocation() == null) {
            return;
        }
        // A missing accuracy is drawn as 0.
        float accuracy = event.getAccuracy() != null ? event.getAccuracy() : 0f;
        addDisposable(profileImageGetter.forUser(event.getUser())
                .setUseDefault(true)
                .withIndeterminate(event.isIndeterminate())
                .getProfileImage()
                .firstElement()
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(bitmap -> {
                    // The picture arrives later, so view and map readiness are checked again
                    // before drawing; the session is not checked again.
                    if (getView() != null && getView().isMapReady()) {
                        getView().showUserLocation(new MapUserViewModel(event.getUser(), event.getLocation(), accuracy, bitmap), event.isSelected());
                    }
                }, throwable -> Log.e(throwable, "no picture of %s", event.getUser().getId())));
    }
}
