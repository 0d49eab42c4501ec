package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.BlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Interface for storing cellular data block state.
 */
public interface CellularDataBlockDataManager {

    /**
     * Get the block data state of the carrier for the child and group
     * @param groupId   the group id
     * @param childId   the child id
     * @return  a {@link Single} that emits {@link BlockDataState} for the child, group and carrier.
     */
    Single<BlockDataState> getBlockDataState(String groupId, String childId);

    /**
     * Set the block data state on the carrier for the child and group
     * @param groupId       the group id
     * @param childId       the child id
     * @param blockDataState     the {@link BlockDataState}
     * @return  a completable that will trigger a callback for success or failure.
     */
    Completable setBlockDataState(String groupId, String childId, BlockDataState blockDataState);


}
