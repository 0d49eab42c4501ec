package com.fenlazo.locator.bizlogic.cellulardatablock;

import com.fenlazo.locator.data.manager.CellularDataBlockDataManager;
import com.fenlazo.ring.cellulardatablock.CellularDataBlockService;
import com.fenlazo.ring.commons.entities.BlockDataState;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Blocks or unblocks a member's cellular data through the data manager: the account is the
 * member's group and the ring id the member.
 */
public class CellularDataBlockServiceImpl implements CellularDataBlockService {

    public final CellularDataBlockDataManager cellularDataBlockDataManager;

    @Inject
    public CellularDataBlockServiceImpl(CellularDataBlockDataManager cellularDataBlockDataManager) {
        this.cellularDataBlockDataManager = cellularDataBlockDataManager;
    }

    @Override
    public Completable updateBlockDataState(String accountGuid, String ringId, BlockDataState blockDataState) {
        return cellularDataBlockDataManager.setBlockDataState(accountGuid, ringId, blockDataState);
    }

    @Override
    public Single<BlockDataState> fetchBlockDataState(String accountGuid, String ringId) {
        return cellularDataBlockDataManager.getBlockDataState(accountGuid, ringId);
    }
}
