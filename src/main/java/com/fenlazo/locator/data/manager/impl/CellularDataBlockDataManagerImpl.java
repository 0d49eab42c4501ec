package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.CellularDataBlockDataManager;
import com.fenlazo.ring.commons.entities.BlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The cellular data block of a build whose carrier offers none: no member's data is blocked, and
 * a block cannot be set.
 */
public class CellularDataBlockDataManagerImpl implements CellularDataBlockDataManager {

    @Inject
    public CellularDataBlockDataManagerImpl() {
    }

    @Override
    public Single<BlockDataState> getBlockDataState(String groupId, String childId) {
        return Single.just(new BlockDataState().setPermanent(false).setTemporary(false));
    }

    @Override
    public Completable setBlockDataState(String groupId, String childId, BlockDataState blockDataState) {
        return Completable.error(new UnsupportedOperationException("This carrier has no cellular data block"));
    }
}
