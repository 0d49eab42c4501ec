/*
 * Counts references to subscriptions on the current user's PubNub channel group and serves typed
 * event streams from each group's SubscriptionState subject. getEventStream resolves the group
 * from Me, acquires it on subscribe and releases it in doFinally. The first acquire configures
 * admin or managed credentials and subscribes the gateway. The last release schedules an
 * unsubscribe 3 seconds later, which a new acquire can cancel. The constructor gives the event
 * listener a lookup from channel group to subject, so incoming messages reach only groups that
 * have state. Both maps are guarded by this instance's monitor.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.app.RingApplication;
import com.fenlazo.locator.data.manager.MeDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.network.pubsub.PresenceSubscriber;
import com.fenlazo.locator.data.network.pubsub.PubNubEventType;
import com.fenlazo.locator.data.network.pubsub.PubSubGateway;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.event.Event;
import com.fenlazo.util.android.FenlaZoApplication;
import com.pubnub.api.PNConfiguration;

import shared.common.helpers.extensions.util.ViewUtils2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Event subscriber implementation for subscribing and returning to event streams.
 *
 */
public class EventSubscriberImpl implements EventSubscriber {
    public final PubSubGateway gateway;
    public final OverviewDataManager overviewDataManager;
    public final PresenceSubscriber presenceSubscriber;
    public final MeDataManager meDataManager;
    /**
     * Entries are created by getOrCreateState and removed only when a scheduled unsubscribe fires.
     */
    public final Map<String, SubscriptionState> subscriptionStates = new HashMap<>();
    /**
     * Holds each group's pending unsubscribe timer; the timer callback compares entries by
     * identity.
     */
    public final Map<String, Disposable> pendingUnsubscribes = new HashMap<>();

    // Pluggable scheduler for subscription grace period
    public Scheduler scheduler = Rx2Schedulers.getIoScheduler();

    @Inject
    public EventSubscriberImpl(PubSubGateway gateway,
                               PresenceSubscriber presenceSubscriber,
                               OverviewDataManager overviewDataManager,
                               MeDataManager meDataManager,
                               EventMessageListener eventListener,
                               PubNubChannelAndTokenListener channelAndTokenListener) {
        this.gateway = gateway;
        this.overviewDataManager = overviewDataManager;
        this.presenceSubscriber = presenceSubscriber;
        this.meDataManager = meDataManager;

        eventListener.setPublishSubjectGetter(channelGroup -> {
            // Returns null for a group with no state, for example after a delayed unsubscribe
            // removed it.
            SubscriptionState subscriptionState = subscriptionStates.get(channelGroup);
            return (subscriptionState != null) ? subscriptionState.getEventSubject() : null;
        });
        this.gateway.addListener(eventListener);
        this.gateway.addListener(channelAndTokenListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> Observable<T> getEventStream(final Group group, final PubNubEventType<T> eventType, boolean localOnly) {
        // Failure to resolve the channel group from Me is logged and turned into an empty stream
        // by onErrorResumeNext. The final filter keeps events with no group id or with this
        // group's id.
        return meDataManager.getMe()
                .map(Me::getPubnubChannelGroup)
                .subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                .doOnError(disposable -> {
                    Log.info("no pubnubChannelGroup in Me, can't provide %s stream", eventType.getEventClass().getSimpleName());
                }).flatMapObservable(channelGroup -> {
                    Log.info("get %s stream for %s", eventType.getEventClass().getSimpleName(), channelGroup);
                    // acquireChannelGroup runs on subscribe before the flatMap, which relies on
                    // that to have created the state it reads. doFinally releases on completion,
                    // error or dispose, so each subscription is counted exactly once.
                    return Observable.just(1).subscribeOn(Rx2Schedulers.getNewThreadScheduler())
                            .compose((ObservableTransformer<Object, Object>) pObservable -> pObservable.doOnSubscribe((Consumer<Disposable>) t -> acquireChannelGroup(channelGroup)))
                            .flatMap((Function) ((Function<Integer, ObservableSource>) pInteger -> subscriptionStates.get(channelGroup).getEventSubject().observe(eventType.getEventClass(), localOnly)))
                            .compose((ObservableTransformer<Object, Object>) pObservable -> pObservable.doFinally(() -> releaseChannelGroup(channelGroup)));
                }).onErrorResumeNext(Observable.empty())
                .filter((Predicate<Event>) event -> {
                    // keep events without a group id or with this group's id
                    return (null == event.getGroupId()) || event.getGroupId().equals(group.getId());
                })
                .doOnError((Consumer<Throwable>) t -> Log.e(t, "error in getEventStream, can't provide %s stream", eventType.getEventClass().getSimpleName()));
    }

    /**
     * Subscribes only when the count is 0 and no pending unsubscribe could be cancelled. Example:
     * a release drops the count to 0 and schedules a timer; an acquire within 3 seconds cancels
     * it, skips resubscribing because the gateway is still subscribed, and sets the count to 1.
     */
    public final synchronized void acquireChannelGroup(String channelGroup) {
        SubscriptionState subscriptionState = getOrCreateState(channelGroup);
        if (subscriptionState.getSubscriptionCount() == 0 && !cancelScheduledUnsubscribe(channelGroup)) {
            PNConfiguration configuration = gateway.getConfiguration();
            OverviewDataManager pOverviewDataManager = overviewDataManager;

            // A null configuration skips the credential setup, but the group is still subscribed.
            if (configuration != null) {
                if (RingApplication.isParentUser(FenlaZoApplication.getAppContext())) {
                    ViewUtils2.configureAdmin(configuration, pOverviewDataManager);
                } else {
                    ViewUtils2.configureManaged(configuration, pOverviewDataManager);
                }
            }
            gateway.subscribeChannelGroup(channelGroup);
            presenceSubscriber.refresh();
        }
        subscriptionState.incrementSubscriptionCount();
        Log.info("subscribed to channelGroup %s count=%d", channelGroup, subscriptionState.getSubscriptionCount());
    }

    public final synchronized void releaseChannelGroup(String channelGroup) {
        SubscriptionState subscriptionState = getOrCreateState(channelGroup);
        // Reaching 0 starts the 3-second grace period rather than unsubscribing at once.
        int currentSubscriptions = subscriptionState.decrementSubscriptionCount();
        if (currentSubscriptions == 0) {
            scheduleUnsubscribe(channelGroup, 3L);
        } else {
            Log.info("there are still observables subscribed to %s count=%d", channelGroup, currentSubscriptions);
        }
    }

    public final synchronized SubscriptionState getOrCreateState(String channelGroup) {
        SubscriptionState subscriptionState = subscriptionStates.get(channelGroup);
        if (subscriptionState == null) {
            subscriptionState = new SubscriptionState(channelGroup);
            subscriptionStates.put(channelGroup, subscriptionState);
        }
        return subscriptionState;
    }

    @Override
    public <T extends Event> Completable publishEvent(T event) {
        return meDataManager.getMe()
                .map(Me::getPubnubChannelGroup)
                .toObservable()
                .onErrorResumeNext(Observable.empty())
                .flatMapCompletable(channelGroup -> {
                    // Creates state if none exists, so an event published before any subscriber
                    // goes into a new subject. If Me cannot be resolved, the Completable finishes
                    // without publishing.
                    getOrCreateState(channelGroup).getEventSubject().publish(event);
                    return Completable.complete();
                });
    }

    /**
     * The timer runs on this.scheduler. When it fires while still the group's pending timer (no
     * acquire has taken it out since), it unsubscribes, drops the state and refreshes presence.
     */
    public final synchronized void scheduleUnsubscribe(final String channelGroup, long delaySeconds) {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = this.scheduler;
        final Disposable[] timer = new Disposable[1];
        Disposable mergedDisposable =
                Single.timer(delaySeconds, unit, scheduler)
                .subscribe(ignored -> {
                    // Takes the same monitor as the synchronized methods. A timer that was
                    // cancelled or replaced finds a different entry and does nothing. Example:
                    // timer A is scheduled, an acquire removes it, a release schedules B; if A
                    // fires anyway, the map holds B, not A, so A returns.
                    synchronized (this) {
                        if (pendingUnsubscribes.get(channelGroup) != timer[0]) {
                            return;
                        }
                        pendingUnsubscribes.remove(channelGroup);
                        gateway.unsubscribeChannelGroup(channelGroup);
                        subscriptionStates.remove(channelGroup);
                        presenceSubscriber.refresh();
                    }
                });

        // Both assignments happen while this method holds the monitor. Because the callback
        // synchronizes on the same object, it cannot check the map before the timer is recorded.
        timer[0] = mergedDisposable;
        pendingUnsubscribes.put(channelGroup, mergedDisposable);
    }

    public final synchronized boolean cancelScheduledUnsubscribe(String channelGroup) {
        // Returns true only for a live timer; a timer that has fired has already removed its own
        // entry.
        Disposable disposable = pendingUnsubscribes.remove(channelGroup);
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
