/*
 * Passes the reads and writes of a member's cellular data block straight to the networking, adding
 * no caching or checks of its own; the other implementation in this package answers without the
 * server.
 */
package com.fenlazo.locator.data.manager.cellulardatablock.impl;

import com.fenlazo.locator.data.manager.CellularDataBlockDataManager;
import com.fenlazo.locator.data.network.rest.CellularDataBlockNetworking;
import com.fenlazo.ring.commons.entities.BlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The carrier's cellular data block: read and set on the server.
 */
public class AttCellularDataBlockDataManagerImpl implements CellularDataBlockDataManager {

    public final CellularDataBlockNetworking networking;

    @Inject
    public AttCellularDataBlockDataManagerImpl(CellularDataBlockNetworking networking) {
        this.networking = networking;
    }

    @Override
    public Single<BlockDataState> getBlockDataState(String groupId, String childId) {
        // Returns the networking's Single unchanged, so what it emits, when it runs and how it
        // fails are all decided by the networking.
        return networking.getBlockDataState(groupId, childId);
    }

    @Override
    public Completable setBlockDataState(String groupId, String childId, BlockDataState blockDataState) {
        // Returns the networking's Completable unchanged, so a failure to set the block reaches
        // the caller as the networking reports it.
        return networking.setBlockDataState(groupId, childId, blockDataState);
    }
}
