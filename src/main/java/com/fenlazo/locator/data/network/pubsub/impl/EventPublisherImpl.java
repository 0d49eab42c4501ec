/*
 * Publishes app events to a group's admin and/or managed channels and returns an Observable that
 * emits true if at least one publish succeeded. publishEvent picks the channels from the event's
 * PubNubEventType and then calls publishToChannels. That method sends the five listed event
 * classes to the events service in a single call. For any other event it handles each channel on
 * its own: it looks up push topics, turns the event into a DTO and JSON tree through
 * toJsonPairStream, and wraps it (encrypted or plain, push or ordinary) in buildPublishSingle
 * before publishing through the matching gateway. The conversion yields a value only for an active
 * current user and an event with a user id; otherwise the stream emits false.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.bizlogic.EventsService;
import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService;
import com.fenlazo.locator.data.dto.EventMapping;
import com.fenlazo.locator.data.dto.EventPriority;
import com.fenlazo.locator.data.manager.CurrentUserDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;
import com.fenlazo.locator.data.network.pubsub.PubNubEventType;
import com.fenlazo.locator.data.network.pubsub.PubSubGateway;
import com.fenlazo.locator.data.network.pubsub.impl.callback.LogOnlyCallback;
import com.fenlazo.locator.data.network.pubsub.impl.message.EncryptedMessage;
import com.fenlazo.locator.data.network.pubsub.impl.message.EventWrapper;
import com.fenlazo.locator.data.network.pubsub.impl.message.push.PushWrapper;
import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Overview;
import com.fenlazo.ring.commons.entities.PubnubApnsConfig;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.event.BatteryStateEvent;
import com.fenlazo.ring.commons.entities.event.CheckinAcknowledgeEvent;
import com.fenlazo.ring.commons.entities.event.CheckinEvent;
import com.fenlazo.ring.commons.entities.event.Event;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;
import com.fenlazo.ring.commons.entities.json.Json;

import shared.common.helpers.extensions.util.ViewUtils2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 *  This class publishes a event to PubNub channel, and does gson convert, encryption, message wrap
 *
 */
public class EventPublisherImpl implements EventPublisher {
    /**
     * Serializes the outgoing wrapper into a JSON tree; it is taken from the shared Json singleton
     * in the constructor.
     */
    public final Gson gson;
    /**
     * Used when the target channel equals the group's admin channel; every other channel goes
     * through managedGateway.
     */
    public final PubSubGateway adminGateway;   // admin channel
    public final PubSubGateway managedGateway; // managed channel
    public final PubNubCryptoService cryptoService;
    public final ConverterFactory converterFactory;
    public final CurrentUserDataManager currentUserDataManager;
    public final OverviewDataManager overviewDataManager;
    public final EventsService eventsService;

    // events published through the events service instead of PubNub
    public final List<Class<? extends Event>> supportedEventClasses = Arrays.asList(
                BatteryStateEvent.class,
                CheckinEvent.class,
                CheckinAcknowledgeEvent.class,
                LocationEvent.class,
                LocationStateEvent.class);

    @Inject
    public EventPublisherImpl(PubSubGateway adminGateway,
                              PubSubGateway managedGateway,
                              OverviewDataManager overviewDataManager,
                              PubNubCryptoService cryptoService,
                              ConverterFactory converterFactory,
                              CurrentUserDataManager currentUserDataManager,
                              EventsService eventsService) {
        this.adminGateway = adminGateway;
        this.managedGateway = managedGateway;
        this.overviewDataManager = overviewDataManager;
        this.cryptoService = cryptoService;
        this.converterFactory = converterFactory;
        this.currentUserDataManager = currentUserDataManager;
        this.eventsService = eventsService;

        gson = Json.getInstance().getGson();
    }

    @Override
    public Observable<Boolean> publishEncrypted(Group group, List<String> channels, Event event) {
        return publishToChannels(group, channels, event, true);
    }

    @Override
    public Observable<Boolean> publishUnencrypted(Group group, List<String> channels, Event event) {
        return publishToChannels(group, channels, event, false);
    }

    /**
     * In a mock environment it returns true without publishing anything. Example: a non-listed
     * event with channels [admin, managed] builds two streams.
     */
    public final Observable<Boolean> publishToChannels(Group group, final List<String> channels, final Event event, final boolean encrypted) {
        if (Environments.isMock()) {
            return Observable.just(true);
        }

        List<Observable<Boolean>> jsonPairStream = new ArrayList<>(channels.size());

        // The events-service path covers all requested channels in one call, passing flags for
        // whether the admin and managed channels were in the list. A service error becomes false,
        // and an empty conversion (inactive user, no user id, no DTO) also ends as false through
        // defaultIfEmpty.
        if (supportedEventClasses.contains(event.getClass())) {
            return toJsonPairStream(event)
                    .flatMapObservable(new Function<Pair<Object, JsonElement>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Pair<Object, JsonElement> pair) throws Exception {
                            EventMapping eventMapping = new EventMapping();
                            String eventName = eventMapping.getType(pair.first);
                            String payload = pair.second.toString();
                            boolean pushAdmin = channels.contains(group.getAdminChannel());
                            boolean pushManaged = channels.contains(group.getManagedChannel());

                            Log.info("publishing %s via gateway", event.getClass().getSimpleName());

                            return eventsService.publishEvent(group.getId(), pushAdmin, pushManaged, eventName, payload)
                                    .toSingleDefault(true)
                                    .onErrorReturnItem(false)
                                    .toObservable();
                        }
                    })
                    .defaultIfEmpty(false);
        }

        // Runs per channel. blockingGet waits on the overview data on the calling thread, and any
        // error there falls back to a default PubnubApnsConfig, so the topic lists come from that
        // default.
        for (String channel: channels) {
            // get apns configuration from OverviewDataManager
            PubnubApnsConfig pubnubApnsConfig = overviewDataManager.getAllData()
                    .map(Overview::getSystemInfo)
                    .map(systemInfo -> {
                        if (group.getAdminChannel().equals(channel)) {
                            return systemInfo.getPubnubAdminApnsConfig();
                        } else {
                            return systemInfo.getPubnubManagedApnsConfig();
                        }
                    })
                    .onErrorReturnItem(new PubnubApnsConfig())
                    .blockingGet();

            // forEventClass may return null for an unmapped class; in that case pushNeeded is
            // false and a plain EventWrapper is built.
            PubNubEventType eventType = PubNubEventType.forEventClass(event.getClass());
            // decides whether the event is wrapped for a push notification
            final boolean pushNeeded = (eventType != null) && eventType.isEncrypted();

            Observable<Boolean> publishStream = toJsonPairStream(event)
                    .flatMapObservable(pair -> buildPublishSingle(pubnubApnsConfig, pushNeeded, encrypted, channel, group, event, pair))
                    .defaultIfEmpty(false);

            jsonPairStream.add(publishStream);
        }

        // The merge uses delayErrors, and any() emits true at the first true and disposes the
        // rest. If no stream emits true and one of them failed, that error is delivered after the
        // others finish; otherwise the result is false.
        return Observable.fromIterable(jsonPairStream).flatMap(stream -> stream, true).any((Predicate<Boolean>) Boolean::booleanValue).toObservable();
    }
    
    /**
     * The first element of the pair is the DTO, used to look up the event name and priority; the
     * second is its JSON tree. Example: an unencrypted event with a null priority falls back to
     * LOW and uses the low-priority topics.
     */
    public ObservableSource<Boolean> buildPublishSingle(PubnubApnsConfig pubnubApnsConfig, boolean pushNeeded, boolean encrypted, String channel, Group group, Event event, Pair pair) throws Exception {
        EventMapping eventMapping = new EventMapping();
        String eventName = eventMapping.getType(pair.first);
        EventPriority eventPriority = new EventMapping().getPriority(pair.first);
        // A missing priority is treated as LOW, so such events still get the low-priority topic
        // list.
        if (eventPriority == null) {
            eventPriority = EventPriority.LOW;
        }

        // Stays an empty list when the priority is neither HIGH nor LOW.
        List<String> topics = new ArrayList<>();

        if (eventPriority.equals(EventPriority.HIGH)) {
            topics = pubnubApnsConfig.getHighPriorityTopics();
        } else if (eventPriority.equals(EventPriority.LOW)) {
            topics = pubnubApnsConfig.getLowPriorityTopics();
        }

        String payload = pair.second.toString();
        final JsonElement plainElement = (JsonElement) pair.second;
        EventWrapper eventWrapper;
        if (encrypted) {
            Log.d("publish encrypted: %s", payload);
            // Encrypted messages get a suffix on their event name; for example, a type named "x"
            // is published as "x+crypt".
            eventName += "+crypt";
            // blockingGet waits for encryption on the current thread, which is the new-thread
            // scheduler set in toJsonPairStream.
            EncryptedMessage encryptedMessage = (EncryptedMessage) cryptoService.encrypt(payload).blockingGet();
            // Newlines are removed from the ciphertext before it is placed in the wrapper.
            String message = encryptedMessage.getMessage().replace("\n", "");
            String keyId = encryptedMessage.getKeyId();
            if (pushNeeded) {
                eventWrapper = new PushWrapper(eventName, message, keyId, topics);
            } else {
                eventWrapper = new EventWrapper(eventName, message, keyId);
            }
        } else {
            Log.d("publish unencrypted: %s", payload);
            if (pushNeeded) {
                eventWrapper = new PushWrapper(eventName, plainElement, topics);
            } else {
                eventWrapper = new EventWrapper(eventName, plainElement);
            }
        }
        // The wrapper is serialized once here, and every subscription to the returned Observable
        // publishes this same element.
        final JsonElement publishElement = gson.toJsonTree(eventWrapper);

        final String userId = event.getUserId();
        long PUBLISH_MAX_WAIT_TIME = TimeUnit.SECONDS.toMillis(15);
        // The deadline is fixed when this method runs, not when the returned Observable is
        // subscribed.
        long endTime = AppTime.getInstance().getCurrentTimeMillis() + PUBLISH_MAX_WAIT_TIME;


        // A null user id yields an error Observable; this check runs after encryption, so
        // encryption has already happened.
        if (userId == null) {
            return Observable.error(new IllegalArgumentException("Tried to publish a message without MetaData!"));
        }

        return Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // Compared at subscribe time against the deadline from build time. While within 15
            // seconds of building, a failed publish becomes an error; after that it is reported as
            // false instead.
            boolean forever = (AppTime.getInstance().getCurrentTimeMillis() < endTime);
            // Configuration is applied to both gateways before every publish, whichever one is
            // then chosen.
            ViewUtils2.applyConfigurations(adminGateway.getConfiguration(), managedGateway.getConfiguration(), overviewDataManager);
            final PubSubGateway pubSubGateway = group.getAdminChannel().equals(channel) ? adminGateway : managedGateway;
            final LogOnlyCallback logOnlyCallback = new LogOnlyCallback();

            // in tests the message is published without the async callback
            if (Rx2Schedulers.getIsTesting()) {
                // Under test the publish builder is set up but not executed here, and true is
                // emitted at once.
                pubSubGateway.publish()
                        .channel(channel)
                        .meta(new EventMetadata(userId))
                        .message(publishElement);

                e.onNext(true);
                e.onComplete();

            } else {
                pubSubGateway.publish()
                        .channel(channel)
                        .meta(new EventMetadata(userId))
                        .message(publishElement)
                        .shouldStore(true)
                        .async(logOnlyCallback);

                // Blocks the subscribing thread until the callback records a result.
                logOnlyCallback.waitForResult();

                if (logOnlyCallback.isPublished()) {
                    e.onNext(true);
                    e.onComplete();
                } else {
                    if (forever) {
                        // Uses the callback's own error when one was recorded, otherwise a generic
                        // Throwable.
                        e.onError(logOnlyCallback.getError() != null ? logOnlyCallback.getError() : new Throwable("Unable to publish"));
                    } else {
                        e.onNext(false);
                        e.onComplete();
                    }
                }
            }
        }).toFlowable(BackpressureStrategy.LATEST).compose(ViewUtils2.timeoutFor("EventPublisherImpl", 15, TimeUnit.SECONDS)).toObservable();
    }

    /**
     * Emits only when the current user is active, the event has a user id and the converter
     * returns a DTO; in every other case the Maybe completes empty.
     */
    public final Maybe<Pair<Object, JsonElement>> toJsonPairStream(final Event event) {
        return currentUserDataManager.getCurrentUser()
                .filter((Predicate<User>) user -> Boolean.TRUE.equals(user.getActive()))
                .map(user -> event)
                .observeOn(Rx2Schedulers.getNewThreadScheduler())
                .filter((Predicate<Event>) event1 -> event1.getUserId() != null)
                .map(event1 -> Optional.ofNullable(converterFactory.toDto(event1)))
                .filter((Predicate<Optional>) Optional::isPresent)
                .map(Optional::get)
                .map(this::toJsonPair);
    }

    @Override
    public Observable<Boolean> publishEvent(Group group, Event event) {
        // Channel choice: a null type goes to the managed channel; a variable type goes to admin
        // then managed; an admin-channel type goes to admin; anything else goes to managed. This
        // entry point never encrypts.
        PubNubEventType eventType = PubNubEventType.forEventClass(event.getClass());
        final List<String> channels;
        if (eventType == null) {
            channels = Collections.singletonList(group.getManagedChannel());
        } else if (eventType.isVariable()) {
            channels = Arrays.asList(group.getAdminChannel(), group.getManagedChannel());
        } else if (eventType.isOnAdminChannel()) {
            channels = Collections.singletonList(group.getAdminChannel());
        } else {
            channels = Collections.singletonList(group.getManagedChannel());
        }
        return publishToChannels(group, channels, event, false);
    }

    /**
     * calls gson.toJsonTree exactly once within the downstream mapper
     */
    public final Pair<Object, JsonElement> toJsonPair(Object dto) {
        // Reads gson from the Json singleton, the same source as the gson field.
        return Pair.create(dto, Json.getInstance().getGson().toJsonTree(dto));
    }
}
