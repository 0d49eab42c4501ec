/*
 * Presenter for the dashboard's last check-in widget. setNewUserId stores the user to show and,
 * when a client flag allows it, runs refresh. Refresh loads that user's check-in for the current
 * group, drops it if it was acknowledged or is a day old, adds a place name, display name and
 * address, and shows the result. After a successful refresh, a separate once-a-minute timer
 * re-sends the same data to the view until stop, clearDisposables or the next refresh cancels it.
 * Check-in events for the same user trigger another refresh.
 */
package com.fenlazo.locator.presentation.dashboard.checkin;

import android.util.Pair;

import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.events.ChildLocationCheckInEvent;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Location;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LastCheckinPresenter  extends BasePresenter<LastCheckinContract.View> implements LastCheckinContract.Presenter {
    /**
     * Held outside addDisposable, so onStop, clearDisposables and refresh must dispose it
     * themselves.
     */
    public Disposable refreshSubscription;
    /**
     * refresh, onEvent and showCheckin all read this, so setNewUserId must set it before any of
     * them runs.
     */
    public String userId;
    public final UserFinderService userFinderService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final LocationCheckInService locationCheckInService;
    public final GeocodeUtil geocodeUtil;
    public LocationCheckInEvents events;
    public PlaceMatcherService placeMatcherService;

    @Inject
    public LastCheckinPresenter(UserFinderService userFinderService, CurrentGroupAndUserService
            currentGroupAndUserService, LocationCheckInService locationCheckInService, GeocodeUtil geocodeUtil,
            LocationCheckInEvents events, PlaceMatcherService placeMatcherService) {
        this.userFinderService = userFinderService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.locationCheckInService = locationCheckInService;
        this.geocodeUtil = geocodeUtil;
        this.events = events;
        this.placeMatcherService = placeMatcherService;
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelRefresh();
    }

    /**
     * Delivered on the main thread; only events for the user being shown trigger a refresh, and
     * all other events are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ChildLocationCheckInEvent event) {
        Log.d("got %s", event);
        if(userId.equals(event.getUserId())) {
            refresh();
        }
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        // The timer was never added through addDisposable, so it is cancelled here as well.
        cancelRefresh();
    }

    public final void cancelRefresh() {
        // Does nothing if no timer was started or the timer is already disposed; the field keeps
        // the disposed reference.
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
    }

    public final void refresh() {

        // The chain gets the current group, then the check-in history for userId, and maps the
        // result into a view model with the group id, empty place and user names and no address,
        // with subscriptions made on a new-thread scheduler. The filter drops a check-in that was
        // acknowledged or is a day or more old. A dropped check-in completes the chain, so only
        // the 'No Last Check-In' log runs.
        addDisposable(currentGroupAndUserService.getCurrentGroup()
                .flatMap((Function<Group, MaybeSource<CheckInViewModel>>) currentGroup -> locationCheckInService.getCheckInHistory(userId)
                        .map(checkIn -> new CheckInViewModel(currentGroup.getId(), checkIn, "", "", null))).subscribeOn(Rx2Schedulers
                        .getNewThreadScheduler()).filter((Predicate<CheckInViewModel>) viewModel -> !viewModel.isCheckinSeen() &&
                        !viewModel.isCheckinTooOld())
                .flatMap((Function<CheckInViewModel, MaybeSource<CheckInViewModel>>) destination -> {
                    String groupId = destination.getGroupId();
                    CheckIn checkin = destination.getCheckIn();

                    // A missing or failed place match becomes an empty name. zipWith needs both
                    // sides, though, so if the user lookup finds nothing, the whole chain is
                    // emptied and the view is not updated. The address lookup then builds the
                    // final model from the place name, display name and address.
                    return placeMatcherService.matchPlace(checkin.getLocation())
                            .map(Place::getName)
                            .defaultIfEmpty("")
                            .onErrorReturnItem("")
                            .zipWith(userFinderService.findUserById(userId)
                                    .map(User::getDisplayName), Pair::create)
                            .flatMap((Function<Pair<String, String>, MaybeSource<CheckInViewModel>>) matchedPlaceAndName -> geocodeUtil.getAddress(checkin.getLocation()
                                    .toLatLon())
                                    .map(address -> new CheckInViewModel(groupId, checkin, (String) matchedPlaceAndName.first,
                                            (String) matchedPlaceAndName.second, address)));
                } )
                .observeOn(Rx2Schedulers
                        .getMainScheduler())
                .subscribe(model -> {
                            // On the main thread: log a view event with the observed timestamp,
                            // push the check-in and the model to the view, then replace any
                            // earlier timer.
                            Location location = model.getCheckIn()
                                    .getLocation();
                            events.trackCheckInView(location.getObservedTimestamp()
                                    .toString());
                            getView().setCheckin(model.getCheckIn());
                            getView().showLastCheckin(model);
                            // Cancelling first keeps at most one timer alive. The new interval
                            // starts with no delay, so the first re-send comes at once and then
                            // one per minute on a new thread. Each re-send passes a copy of the
                            // model to showUserCheckin on the main thread.
                            cancelRefresh();
                            // re-emit the check-in once a minute
                            refreshSubscription = Observable.interval(0L, 1L, TimeUnit.MINUTES, Rx2Schedulers
                                    .getNewThreadScheduler())
                                    .map(tick -> new CheckInViewModel(model.getGroupId(), model.getCheckIn(),
                                            model.getPlaceName(), model.getUserName(), model.getGeocodeAddress()))
                                    .observeOn(Rx2Schedulers.getMainScheduler())
                                    .subscribe((Consumer<CheckInViewModel>) properViewModel -> getView().showUserCheckin(model.getUserName(), properViewModel));
                        }, throwable -> Log.e("Error occurred during refresh Last Check-In"), () -> Log.i
                                ("No " + "Last Check-In record exist")));

    }

    @Override
    public void setNewUserId(String id) {
        // userId is set before refresh because refresh reads it. If the
        // useCheckinActivitiesEndpointInsteadOfLegacyChildLocation flag is off, the id is stored
        // but nothing loads until a check-in event for that user arrives.
        this.userId = id;
        if (ClientFlags.get().useCheckinActivitiesEndpointInsteadOfLegacyChildLocation) {
            refresh();
        }
    }

    @Override
    public void showCheckin(CheckIn checkIn) {
        // The call-to-action is tracked before the user lookup, so it is recorded even if the
        // lookup fails or finds no user.
        events.trackCheckInCta();

        // On success the view receives the given check-in with the looked-up user; a failure is
        // only logged.
        addDisposable( userFinderService.findUserById(userId)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> getView().showCheckinUser(checkIn, user),
                        throwable -> Log.e("Error occurred while loading check-in user")));

    }
}
