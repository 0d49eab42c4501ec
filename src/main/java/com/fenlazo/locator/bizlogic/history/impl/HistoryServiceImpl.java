package com.fenlazo.locator.bizlogic.history.impl;

import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.data.manager.HistoryDataManager;

import javax.inject.Inject;

/**
 * The location history of the family's members, through its data manager.
 */
public class HistoryServiceImpl implements HistoryService {

    public final HistoryDataManager historyDataManager;

    @Inject
    public HistoryServiceImpl(HistoryDataManager historyDataManager) {
        this.historyDataManager = historyDataManager;
    }
}
