/*
 * Reads location history from the history API and turns each gateway HistoryItem into the
 * entities' HistoryItem through ConverterFactory.toEntity. Both methods first wait for a token
 * from getAccessTokenOrError, then make a single request that carries a correlation id and the
 * user agent. A failure at either step ends the Single with that error.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.HistoryNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.history.HistoryItem;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.HistoryApi;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The members' location history over the history API, converted by the converter factory.
 */
public class HistoryNetworkingImpl implements HistoryNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final HistoryApi historyApi;
    public final ConverterFactory converterFactory;

    @Inject
    public HistoryNetworkingImpl(AccessTokenValidator accessTokenValidator, HistoryApi historyApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.historyApi = historyApi;
        this.converterFactory = converterFactory;
    }

    /**
     * Asks for the records up to the given time with no start time, and converts each one.
     */
    @Override
    public Single<List<HistoryItem>> getHistory(String groupId, String userId, Date before, int maxRecords) {
        // The before date is wrapped in a Joda DateTime for the API, and userId is passed as the
        // last argument. singleOrError expects the API's Observable to emit exactly one list.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMap(token -> historyApi.getHistory(token, groupId, CorrelationId.get(), UserAgent.get(),
                        new DateTime(before), maxRecords, null, userId).singleOrError())
                .map(items -> {
                    // The list keeps the server's order, and an empty response gives an empty list
                    // rather than an error.
                    List<HistoryItem> entities = new ArrayList<>();
                    for (com.fenlazo.ring.gateway.model.HistoryItem item : items) {
                        // The cast fails with ClassCastException if the converter returns another
                        // type; inside map, that ends the Single with the error.
                        entities.add((HistoryItem) converterFactory.toEntity(item));
                    }
                    return entities;
                });
    }

    @Override
    public Single<HistoryItem> getHistoryItem(String recordId) {
        // Fetches one record by its id and applies the same conversion and cast as getHistory.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMap(token -> historyApi.getHistoryById(token, recordId, CorrelationId.get(), UserAgent.get()).singleOrError())
                .map(item -> (HistoryItem) converterFactory.toEntity(item));
    }
}
