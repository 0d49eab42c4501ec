package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;

/**
 * The family events: one event and its patch from the server, lists by user, account or device
 * through the events' store (keyed by a FamilyEventKey and a FamilyEventSource pair).
 */
public interface FamilyEventService extends ProfileServiceContract {

    MigrationStep getEventStore();

    Single<FamilyEvent<?>> getEvent(Long eventId);

    Maybe<FamilyEvent<?>> patchEvent(Long eventId, androidx.core.util.Pair<Boolean, String> patch);

    Flowable<List<FamilyEvent<?>>> getEvents(String userId, List eventTypes, Date startTime, Date endTime);

    Flowable<List<FamilyEvent<?>>> getAccountEvents(String accountId, List eventTypes);

    Flowable<List<FamilyEvent<?>>> getDeviceEvents(String userId, List eventTypes, Date startTime, Date endTime);

    Flowable<List<FamilyEvent<?>>> getNotifications(String userId, List<NotificationType> types, Date startTime);
}
