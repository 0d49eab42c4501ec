/*
 * Keeps a shared list of family member view models up to date by merging many reactive sources
 * into one stream of UpdateStatus values. The sources are a one-off request timeout, a one-minute
 * tick, place and city matches from live location events, last known locations, heartbeat,
 * network-locate and enrollment states, and network location failures. Each source changes the
 * matching view model and emits how urgently the UI should refresh. The merged stream is delayed
 * by status kind, and non-NO_UPDATE values hand the whole member list to the listener. Member
 * state is static, so all instances share it. start and setFamilyMembers dispose the running
 * stream, so subscribeUpdates must follow them; an OverviewDataChanged bus event restarts it.
 */
package com.fenlazo.locator.presentation.maintabs.home;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService;
import com.fenlazo.locator.bizlogic.location.LocateAbilityService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.events.OverviewDataChanged;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.locator.rx2.Transformers;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.event.GeofenceEvent;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.NetworkLocationFailedEvent;
import com.fenlazo.ring.gateway.model.GeofenceDirection;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class FamilyStatusUpdater {

    /**
     * The final subscriber ignores NO_UPDATE. LAZY_UPDATE values are delayed 500 ms and
     * UPDATE_IMMEDIATE values 200 ms before they reach the listener, and updateImmediate is true
     * only for UPDATE_IMMEDIATE.
     */
    public enum UpdateStatus {
        NO_UPDATE,
        LAZY_UPDATE,
        UPDATE_IMMEDIATE
    }

    /**
     * Static, so every FamilyStatusUpdater instance reads and rewrites the same lists.
     * familyMembers holds only models with a user. membersWithoutUser holds the rest, including
     * null entries, and is appended after familyMembers in each listener callback.
     */
    public static List<FamilyMemberViewModel> familyMembers = new ArrayList<>();
    public static List<FamilyMemberViewModel> membersWithoutUser = new ArrayList<>();
    /**
     * Lookup used by the location, place and city streams. setFamilyMembers rebuilds it from the
     * new list, so a user dropped from the list no longer matches events.
     */
    public static Map<String, FamilyMemberViewModel> membersByUserId = new HashMap<>();

    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final LocationSubscriberService locationSubscriberService;
    public final LastKnownLocationService lastKnownLocationService;
    public final PlaceMatcherService placeMatcherService;
    public final LocateAbilityService locateAbilityService;
    public final AddressPopulator addressPopulator;
    public final EnrollmentStateManager enrollmentStateManager;
    /**
     * May be null. Updates are then computed but not delivered.
     */
    public OnUsersUpdatedListener listener;
    public CompositeDisposable disposables;
    /**
     * Keeps bus registration paired: subscribeUpdates and start register only when this is false,
     * and stop unregisters only when it is true.
     */
    public boolean registered = false;
    /**
     * Seconds handed to Transformers.applyTimedRetry in updatePlace and updateCity. Each field is
     * read when a member's group chain is built, so a change made through start applies to streams
     * built after it.
     */
    public int placeTimeoutSeconds = 5;
    public int cityTimeoutSeconds = 60;

    @Inject
    public FamilyStatusUpdater(CurrentGroupAndUserService currentGroupAndUserService,
            LocalDeviceLocationStateService localDeviceLocationStateService,
            LocationSubscriberService locationSubscriberService,
            LocationStateSubscriberService locationStateSubscriberService,
            LastKnownLocationService lastKnownLocationService,
            LocateAbilityService locateAbilityService,
            PlaceMatcherService placeMatcherService,
            GeocodeUtil geocodeUtil,
            AddressPopulator addressPopulator,
            EnrollmentStateManager enrollmentStateManager) {
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.locationSubscriberService = locationSubscriberService;
        this.lastKnownLocationService = lastKnownLocationService;
        this.placeMatcherService = placeMatcherService;
        this.locateAbilityService = locateAbilityService;
        this.addressPopulator = addressPopulator;
        this.enrollmentStateManager = enrollmentStateManager;
    }

    public interface OnUsersUpdatedListener {
        /**
         * viewModels is a new list with the members that have a user first, then those without
         * one.
         */
        void onUsersUpdated(List<FamilyMemberViewModel> viewModels, boolean updateImmediate);
        void onUserIdRemoved(String uid);
        void onUserIdSelected(String uid);
    }

    /**
     * Syncs the lightweight family members list with this updater. Call this whenever the original
     * member list changes.
     * @param members The new list of FamilyMemberViewModels.
     */
    public void setFamilyMembers(List<FamilyMemberViewModel> members) {
        Log.d("setFamilyMembers: %d -> %d", familyMembers.size(), members.size());

        // Disposes any running update stream. After changing members, subscribeUpdates must be
        // called again, or no further updates arrive.
        resetDisposables();

        // Snapshot taken before the maps are cleared, so the old models can still be matched by
        // user id below.
        List<FamilyMemberViewModel> previousMembers = new ArrayList<>(membersByUserId.values());
        membersByUserId.clear();
        familyMembers.clear();
        membersWithoutUser.clear();
        for (FamilyMemberViewModel viewModel : members) {
            FamilyMemberViewModel oldViewModel = null;
            // Finds the previous model for the same user id. A null model or one with no user
            // never matches. For example, if user "a" was loading and the new list holds a fresh
            // model for "a", the new model takes the old state through copyFrom, so the loading
            // state is not lost.
            if (viewModel != null && viewModel.getUser() != null) {
                for (FamilyMemberViewModel vm : previousMembers) {
                    if (vm.getUser() != null && viewModel.getUser().getId().equals(vm.getUser().getId())) {
                        oldViewModel = vm;
                        break;
                    }
                }
            }
            if (oldViewModel != null && oldViewModel.isLocationLoading()) {
                // this family member already exists in the list, and his location is loading, so copy it.
                Log.d("%s location was loading, set the current one, too", oldViewModel.getUser());
                viewModel.copyFrom(oldViewModel);
            }

            // hasUser stays false both for a null entry and for a model whose getUser() is null.
            // Both cases go to membersWithoutUser and never into the lookup map.
            boolean hasUser = false;
            if (viewModel != null) {
                if (viewModel.getUser() != null) {
                    hasUser = true;
                } else {
                    Log.e("viewModel is NULL");
                }
            }
            if (hasUser) {
                familyMembers.add(viewModel);
            } else {
                membersWithoutUser.add(viewModel);
            }

            if (hasUser) {
                // If two models share a user id, both stay in familyMembers, but the map keeps
                // only the later one. The place, city and last-known-location streams then update
                // only that later model.
                membersByUserId.put(viewModel.getUser().getId(), viewModel);
            }
        }
    }

    /**
     * Starts listening for updates to the family and device status.
     */
    public void subscribeUpdates() {
        // The bus handler onEvent stays registered while updates run, so OverviewDataChanged can
        // trigger restart.
        if(!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }

        // Nothing is built until the current group arrives. The whole merged stream is then made
        // inside this lambda, so the member lists it iterates are the ones present at that moment.
        Disposable updateDisposable = currentGroupAndUserService.getCurrentGroup().flatMapObservable(currentGroup -> {
            // Must run before the heartbeat and network-locate sources below, which call
            // viewModel.getGroup().
            for(FamilyMemberViewModel member : familyMembers) {
                member.withGroup(currentGroup);
            }
            // After 30 seconds, time out the location requests that are still loading
            return Observable.just(true)
                    .observeOn(Rx2Schedulers.getIoScheduler())
                    .delay(30L, TimeUnit.SECONDS)
                    .map(success -> {
                        // With three members where only one is loading, the result is
                        // UPDATE_IMMEDIATE. With none loading it is NO_UPDATE, which the
                        // subscriber drops. onRequestTimedOut is called on every member either
                        // way.
                        UpdateStatus status = UpdateStatus.NO_UPDATE;
                        for (FamilyMemberViewModel vm : familyMembers) {
                            if (vm.isLocationLoading()) {
                                status = UpdateStatus.UPDATE_IMMEDIATE;
                            }
                            vm.onRequestTimedOut();
                        }
                        return status;
                    })
                    // And then a full update every minute
                    .mergeWith(Observable.interval(1L, TimeUnit.MINUTES).map(v -> UpdateStatus.LAZY_UPDATE))
                    // reply to place-featured event of input groups
                    .mergeWith(updatePlace(currentGroup))
                    // reply to location-featured event of input groups
                    .mergeWith(updateCity(currentGroup))
                    // last known location events of input groups
                    .mergeWith(lastKnownLocationService.getLastKnownLocation(currentGroup)
                            .groupBy(locationEvent -> {
                                // Events are matched to models through the user-id map built by
                                // setFamilyMembers.
                                for (FamilyMemberViewModel viewModel : membersByUserId.values()) {
                                    if (viewModel.getUser().getId().equals(locationEvent.getUserId())) {
                                        Log.d("LocationEvent matches viewModel");
                                        return Optional.of(viewModel);
                                    }
                                }
                                Log.e("LocationEvent with no matching viewModel %s", locationEvent.getUserId());
                                return Optional.EMPTY;
                            })
                            .flatMap((Function) (Function<GroupedObservable<Optional, LocationEvent>, ObservableSource<UpdateStatus>>) v -> {
                                // Events for unknown users still pass through their group and are
                                // mapped to NO_UPDATE, so nothing reaches the listener for them.
                                if (!v.getKey().isPresent()) {
                                    return v.retry(0L).map(updatedState -> UpdateStatus.NO_UPDATE);
                                }

                                FamilyMemberViewModel viewModel = (FamilyMemberViewModel) v.getKey().get();
                                return v.map(locationEvent -> {
                                    // A last known location is applied only when the model has
                                    // none yet or the current event reports the new one as better.
                                    // For example, an older, worse fix arriving after a live one
                                    // yields NO_UPDATE. After an update, the status is
                                    // UPDATE_IMMEDIATE while the model still reports loading, and
                                    // LAZY_UPDATE otherwise.
                                    if (viewModel.getLocationEvent() == null || viewModel.getLocationEvent().isOtherLocationBetter(locationEvent)) {
                                        Log.d("updating LKL for %s via: %s", viewModel.getUser(), locationEvent);
                                        viewModel.updateLocation(locationEvent);
                                        return viewModel.isLocationLoading() ? UpdateStatus.UPDATE_IMMEDIATE : UpdateStatus.LAZY_UPDATE;
                                    } else {
                                        Log.d("not adding LKL, have existing location");
                                        return UpdateStatus.NO_UPDATE;
                                    }
                                });
                            })
                            .doOnError((Consumer<Throwable>) error -> Log.e(error, "error getting data"))
                            .onErrorReturnItem(UpdateStatus.NO_UPDATE)
                    )
                    // first locateCapabilityState of each device
                    .mergeWith(
                            Observable.fromIterable(familyMembers)
                                    .flatMap(viewModel -> locateAbilityService.getHeartbeatState(viewModel.getGroup(), viewModel.getUser()).toObservable(), (viewModel, state) -> {
                                        // The combiner gets each model together with its own
                                        // heartbeat result, stores it, and asks for a lazy
                                        // refresh.
                                        viewModel.setHeartbeatState(state);
                                        return UpdateStatus.LAZY_UPDATE;
                                    })
                                    .doOnError((Consumer<Throwable>) error -> Log.e(error, "error getting data"))
                                    .onErrorReturnItem(UpdateStatus.NO_UPDATE)
                    )
                    // update networkLocate
                    .mergeWith(updateNetworkLocate())
                    // update enrollmentStates
                    .mergeWith(updateEnrollmentStates())
                    // failed network locations of each device
                    .mergeWith(locationSubscriberService.subscribeNetworkLocationFailures(currentGroup)
                            .groupBy(locationEvent -> {
                                // Unlike the location sources, this one searches the familyMembers
                                // list. The unknown-member error is logged only when more than one
                                // member is present.
                                for (FamilyMemberViewModel viewModel : familyMembers) {
                                    if (viewModel.getUser().getId().equals(locationEvent.getUserId())) {
                                        return Optional.of(viewModel);
                                    }
                                }
                                if(familyMembers.size() > 1) {
                                    Log.e("Getting Failed Network Location Event from unknown family member");
                                }
                                return Optional.EMPTY;
                            })
                            .flatMap((Function) (Function<GroupedObservable<Optional, NetworkLocationFailedEvent>, ObservableSource<UpdateStatus>>) v -> {
                                if (!v.getKey().isPresent()) {
                                    return v.retry(0L).map(updatedState -> UpdateStatus.NO_UPDATE);
                                }

                                FamilyMemberViewModel viewModel = (FamilyMemberViewModel) v.getKey().get();
                                return v.flatMap((Function<NetworkLocationFailedEvent, ObservableSource<UpdateStatus>>) networkLocationFailedEvent -> {
                                    // Every failure event marks the member and forces an immediate
                                    // refresh.
                                    viewModel.onNetworkLocationFailed();
                                    return Observable.just(UpdateStatus.UPDATE_IMMEDIATE);
                                });
                            })
                            .doOnError((Consumer<Throwable>) error -> Log.e(error, "error getting data"))
                            .onErrorReturnItem(UpdateStatus.NO_UPDATE)
                    );


        }).groupBy(id -> id)
                .flatMap((Function) (Function<GroupedObservable<UpdateStatus, UpdateStatus>, ObservableSource>) src -> {
                    // Lazy updates are held back longer than immediate ones
                    final long delay;
                    // Each status value gets its own group. The delay shifts every item by that
                    // amount and does not merge items: two LAZY_UPDATEs 100 ms apart still reach
                    // the subscriber twice, at +500 ms and +600 ms.
                    if (src.getKey() == UpdateStatus.LAZY_UPDATE) {
                        delay = 500;
                    } else {
                        delay = 200;
                    }
                    return RxJavaPlugins.onAssembly(new ObservableDelay<>(src, delay, TimeUnit.MILLISECONDS, Schedulers.computation(), false));})
                .doOnError((Consumer<Throwable>) error -> {
                    Log.e("FamilyStatusUpdater no longer running!");
                })
                .subscribe((Consumer<UpdateStatus>) updateStatus -> {
                    // Runs on the computation scheduler used by the delay, not on the main thread.
                    // A fresh list is built each time, so the listener never holds the live static
                    // lists.
                    if (updateStatus != UpdateStatus.NO_UPDATE) {
                        boolean updateImmediate = (updateStatus == UpdateStatus.UPDATE_IMMEDIATE);
                        List<FamilyMemberViewModel> updatedMembers = new ArrayList<>();
                        updatedMembers.addAll(familyMembers);
                        updatedMembers.addAll(membersWithoutUser);
                        if(listener != null) {
                            listener.onUsersUpdated(updatedMembers, updateImmediate);
                        }
                    }
                }, (Consumer<Throwable>) error -> Log.e(error, "error getting data"));

        // Disposes any earlier subscription before keeping this one, so repeated calls leave only
        // one stream running.
        replaceDisposables(updateDisposable);
    }

    /**
     * Disposes the update stream and leaves the bus, so OverviewDataChanged no longer triggers
     * restart.
     */
    public void stop() {
        resetDisposables();
        if(registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }

    /**
     * Sets the listener and the timeouts and registers for overview data changes.
     * @param listener The listener to notify when a family member is updated.
     * @param placeTimeoutSeconds Time in seconds applied to location events before a place is matched.
     * @param cityTimeoutSeconds Time in seconds applied to location events before the city is updated.
     */
    public void start(OnUsersUpdatedListener listener, int placeTimeoutSeconds, int cityTimeoutSeconds) {
        this.listener = listener;
        this.placeTimeoutSeconds = placeTimeoutSeconds;
        this.cityTimeoutSeconds = cityTimeoutSeconds;
        if(!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
        // Drops any stream built with the old listener and timeouts. subscribeUpdates has to be
        // called afterwards to start receiving updates.
        resetDisposables();
    }

    public final Observable<UpdateStatus> updateNetworkLocate() {
        // fromIterable walks the shared list when subscribed, so members added or cleared later
        // are not included in this pass.
        return Observable.fromIterable(familyMembers)
                .observeOn(Rx2Schedulers.getIoScheduler())
                .flatMap(viewModel -> locateAbilityService.isNetworkLocatable(viewModel.getGroup(), viewModel.getUser()).toObservable(), (viewModel, networkLocateEnabled) -> {
                    viewModel.setNetworkLocateEnabled(networkLocateEnabled);
                    // Enabling network locate asks for an immediate refresh. A disabled result
                    // asks only for a lazy one.
                    return networkLocateEnabled ? UpdateStatus.UPDATE_IMMEDIATE :  UpdateStatus.LAZY_UPDATE;
                    })
                .doOnError((Consumer<Throwable>) error -> {
                    Log.e(error, "error getting data");
                })
                .onErrorReturnItem(UpdateStatus.NO_UPDATE);
    }

    public final Observable<UpdateStatus> updateEnrollmentStates() {
        return Observable.fromIterable(familyMembers)
                .observeOn(Rx2Schedulers.getIoScheduler())
                .flatMap(viewModel -> enrollmentStateManager.fetchEnrollmentStates(viewModel.getUser().getId()).toObservable(), (viewModel, enrollmentStates) -> {
                    viewModel.setEnrollmentStates(enrollmentStates);
                    return UpdateStatus.LAZY_UPDATE;
                })
                .doOnError((Consumer<Throwable>) error -> {
                    Log.e(error, "error getting data");
                })
                .onErrorReturnItem(UpdateStatus.NO_UPDATE);
    }

    /**
     * Matches location events of the group against places and updates the geofence state of family members.
     */
    public Observable<UpdateStatus> updatePlace(Group group) {
        return locationEvents(group)
                .groupBy(locationEvent -> {
                    for (FamilyMemberViewModel viewModel : membersByUserId.values()) {
                        if (viewModel.getUser().getId().equals(locationEvent.getUserId())) {
                            Log.d("LocationEvent matches viewModel");
                            return Optional.of(viewModel);
                        }
                    }
                    Log.e("LocationEvent with no matching viewModel %s", locationEvent.getUserId());
                    return Optional.EMPTY;
                })
                .flatMap((Function) (Function<GroupedObservable<Optional, LocationEvent>, ObservableSource<UpdateStatus>>) v -> {
                    if (!v.getKey().isPresent()) {
                        return v.retry(0L).map(locationEvent -> UpdateStatus.NO_UPDATE);
                    }

                    final FamilyMemberViewModel viewModel = (FamilyMemberViewModel) v.getKey().get();
                    // Each member's events pass through the timed retry with placeTimeoutSeconds
                    // as read at this point.
                    return v.compose((ObservableTransformer<LocationEvent, LocationEvent>) upstream -> Transformers.applyTimedRetry(Schedulers.computation(), placeTimeoutSeconds, TimeUnit.SECONDS, upstream))
                            // Abuse the combiner function to have it skip the combination part and put a new type on the stream.
                            .flatMap(tempLocationEvent -> {
                                // A fresh Place is used as a sentinel for "no match". The checks
                                // below compare by identity, so a real Place that happens to equal
                                // it is still treated as a match.
                                final Place empty = new Place();
                                return placeMatcherService.matchPlace(tempLocationEvent).defaultIfEmpty(empty)
                                        .map(actualPlace -> {
                                            final GeofenceEvent lastEvent = viewModel.getGeofenceEvent();
                                            // Only transitions emit. With no stored geofence event
                                            // and a matched place P, the result is ENTER at P.
                                            // With a stored ENTER and no match, the result is EXIT
                                            // at the stored place. A stored ENTER followed by a
                                            // match at another place Q produces the null pair,
                                            // which is filtered out, so no status is emitted for
                                            // that location.
                                            if (lastEvent == null && actualPlace != empty) {
                                                // The last event indicated that they weren't in a geofence, but this location event indicates that we are near one.
                                                return new Pair<>(GeofenceDirection.ENTER, actualPlace);
                                            } else if (lastEvent != null && lastEvent.getDirection().equals(GeofenceDirection.ENTER.toString()) && actualPlace == empty) {
                                                // The last event indicated that they were in a geofence, but this location event indicates that we are no longer near one.
                                                return new Pair<>(GeofenceDirection.EXIT, lastEvent.getPlace());
                                            } else {
                                                // No geofence transition; filtered out below
                                                return new Pair<GeofenceDirection, Place>(null, null);
                                            }
                                        }).filter((Predicate<Pair>) pair -> pair.first != null && pair.second != null)
                                        .toObservable();
                            }, (locationEvent, pair) -> {
                                // Read before updateLocation, so the status reflects whether the
                                // member was loading before this event was applied.
                                boolean clearLoading = viewModel.isLocationLoading();
                                Log.d("update Place via locate of %s", viewModel.describe());
                                viewModel.updateLocation(locationEvent);
                                viewModel.setMockedGeofenceEvent(locationEvent, pair.second, pair.first);
                                return clearLoading ? UpdateStatus.UPDATE_IMMEDIATE : UpdateStatus.LAZY_UPDATE;
                            });
                })
                .doOnError((Consumer<Throwable>) error -> {
                    Log.e(error, "error getting data");
                })
                .onErrorReturnItem(UpdateStatus.NO_UPDATE);
    }

    /**
     * Updates the location of family members from the location events of the group.
     */
    public Observable<UpdateStatus> updateCity(Group group) {
        return locationEvents(group)
                .groupBy(locationEvent -> {
                    for (FamilyMemberViewModel viewModel : membersByUserId.values()) {
                        if (viewModel.getUser().getId().equals(locationEvent.getUserId())) {
                            Log.d("LocationEvent matches viewModel");
                            return Optional.of(viewModel);
                        }
                    }
                    Log.e("LocationEvent with no matching viewModel %s", locationEvent.getUserId());
                    return Optional.EMPTY;
                })
                .flatMap((Function) (Function<GroupedObservable<Optional, LocationEvent>, ObservableSource<UpdateStatus>>) v -> {
                    if (!v.getKey().isPresent()) {
                        return v.retry(0L).map(locationEvent -> UpdateStatus.NO_UPDATE);
                    }

                    final FamilyMemberViewModel viewModel = (FamilyMemberViewModel) v.getKey().get();
                    // Unlike updatePlace, every location event updates the member, with no place
                    // matching. The timed retry here uses cityTimeoutSeconds.
                    return v.compose((ObservableTransformer<LocationEvent, LocationEvent>) upstream -> Transformers.applyTimedRetry(Schedulers.computation(), cityTimeoutSeconds, TimeUnit.SECONDS, upstream))
                            .map(locationEvent -> {
                                Log.d("update city via locate of %s", viewModel.describe());
                                viewModel.updateLocation(locationEvent);
                                // UPDATE_IMMEDIATE while the model still reports loading after the
                                // update, otherwise LAZY_UPDATE.
                                return viewModel.isLocationLoading() ? UpdateStatus.UPDATE_IMMEDIATE : UpdateStatus.LAZY_UPDATE;
                            });
                })
                .doOnError((Consumer<Throwable>) error -> {
                    Log.e(error, "error getting data");
                })
                .onErrorReturnItem(UpdateStatus.NO_UPDATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OverviewDataChanged event) {
        // Called on the main thread. restart unregisters from the bus and registers again, then
        // rebuilds the stream with the current members.
        restart();
    }

    public final Observable<LocationEvent> locationEvents(Group group) {
        // Each call subscribes to the location service again. updatePlace and updateCity therefore
        // consume separate subscriptions, each with addresses filled in by the populator.
        return empty()
                .mergeWith(locationSubscriberService.subscribeLocationEvents(group).compose(addressPopulator.populateAddresses()));
    }

    public final Observable empty() {
        return Observable.empty();
    }

    /**
     * Synchronized with the other disposable helpers, so a reset and an add cannot interleave.
     */
    public final synchronized void replaceDisposables(Disposable... newDisposables) {
        resetDisposables();
        addDisposables(newDisposables);
    }

    /**
     * Expects disposables to exist already, which resetDisposables guarantees once it has run
     * through start, stop, setFamilyMembers or replaceDisposables.
     */
    public final synchronized void addDisposables(Disposable... newDisposables) {
        disposables.addAll(newDisposables);
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added to it later, so a new one
     * must replace it rather than be reused.
     */
    public final synchronized void resetDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
    }

    /**
     * Order matters: stop disposes and unregisters first, then subscribeUpdates registers again
     * and builds a new stream.
     */
    public void restart() {
        stop();
        subscribeUpdates();
    }
}
