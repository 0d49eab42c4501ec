/*
 * Declares asynchronous storage and retrieval of a BlockDataState, keyed by account GUID and ring
 * ID, as a Completable and a Single.
 */
package com.fenlazo.ring.cellulardatablock;

import com.fenlazo.ring.commons.entities.BlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CellularDataBlockService {
    Completable updateBlockDataState(String accountGuid, String ringId, BlockDataState blockDataState);

    Single<BlockDataState> fetchBlockDataState(String accountGuid, String ringId);
}
