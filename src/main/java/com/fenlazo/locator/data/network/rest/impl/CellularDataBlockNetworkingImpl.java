/*
 * Converts between the app's BlockDataState and the gateway's AttBlockDataState around two calls
 * of the block data API, one to read and one to write. Each call first waits for a token from
 * getAccessTokenOrError, so a token failure ends the stream before any request is sent. Every
 * request also carries a new correlation id and the user agent.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.CellularDataBlockNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.BlockDataState;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.AttBlockDataApi;
import com.fenlazo.ring.gateway.model.AttBlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Reads and sets, at the carrier's servers, whether a child's cellular data is blocked (for good
 * and for now), with the current access token.
 */
public class CellularDataBlockNetworkingImpl implements CellularDataBlockNetworking {

    public final AccessTokenValidator accessTokenValidator;

    public final AttBlockDataApi attBlockDataApi;

    @Inject
    public CellularDataBlockNetworkingImpl(AccessTokenValidator accessTokenValidator, AttBlockDataApi attBlockDataApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.attBlockDataApi = attBlockDataApi;
    }

    @Override
    public Single<BlockDataState> getBlockDataState(String groupId, String childId) {
        // The API returns an Observable, and singleOrError turns it into a Single that fails if it
        // emits no item or more than one. Only the permanent and temporary flags are copied into
        // the new BlockDataState.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMap(token -> attBlockDataApi.getAttBlockData(token, groupId, childId, CorrelationId.get(), UserAgent.get())
                        .singleOrError())
                .map(state -> new BlockDataState()
                        .setPermanent(state.getPermanent())
                        .setTemporary(state.getTemporary()));
    }

    @Override
    public Completable setBlockDataState(String groupId, String childId, BlockDataState blockDataState) {
        // The request body is built at once from the given state's two flags, before any token is
        // asked for.
        AttBlockDataState state = new AttBlockDataState()
                .permanent(blockDataState.getPermanent())
                .temporary(blockDataState.getTemporary());
        // ignoreElements drops whatever the update emits, so the Completable reports only success
        // or the error.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapCompletable(token -> attBlockDataApi.updateAttBlockData(token, groupId, childId, state,
                        CorrelationId.get(), UserAgent.get()).ignoreElements());
    }
}
