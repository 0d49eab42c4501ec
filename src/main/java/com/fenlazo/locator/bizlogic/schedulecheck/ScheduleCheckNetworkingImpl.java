/*
 * Gets an access token, then requests the group's checks, converts each to an entity, saves them
 * all, and only then emits the converted list. A failure at any step fails the whole Single.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.ScheduleCheck;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.ScheduleChecksApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the group's scheduled checks from the server, converts them to entities and stores them.
 */
public class ScheduleCheckNetworkingImpl implements ScheduleCheckNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final ScheduleChecksApi scheduleChecksApi;
    public final ConverterFactory converterFactory;
    public final IDataStore dataStore;

    @Inject
    public ScheduleCheckNetworkingImpl(AccessTokenValidator accessTokenValidator, ScheduleChecksApi scheduleChecksApi,
                                       ConverterFactory converterFactory, IDataStore dataStore) {
        this.accessTokenValidator = accessTokenValidator;
        this.scheduleChecksApi = scheduleChecksApi;
        this.converterFactory = converterFactory;
        this.dataStore = dataStore;
    }

    @Override
    public Single<List<ScheduleCheck>> getAllScheduleChecks(String groupId) {
        // flatMapIterable flattens each list the API emits into single checks, and toList gathers
        // them again. If the API emits nothing, an empty list is saved and returned. cast fails
        // with an error if the converter returns anything other than a ScheduleCheck.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> scheduleChecksApi.getAllScheduleChecks(token, groupId, CorrelationId.get(), UserAgent.get()))
                .flatMapIterable(checks -> checks)
                .map(converterFactory::toEntity)
                .cast(ScheduleCheck.class)
                .toList()
                .flatMap(checks -> dataStore.save(checks.toArray(new ScheduleCheck[0])).last(false).map(saved -> checks));
    }
}
