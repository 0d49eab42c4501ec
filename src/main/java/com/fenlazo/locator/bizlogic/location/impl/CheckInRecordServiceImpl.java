package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.history.HistoryService;
import com.fenlazo.locator.bizlogic.location.CheckInRecordService;

import javax.inject.Inject;

/**
 * Keeps the record of the check-ins in the user's history.
 */
public class CheckInRecordServiceImpl implements CheckInRecordService {

    public final HistoryService historyService;

    @Inject
    public CheckInRecordServiceImpl(HistoryService historyService) {
        this.historyService = historyService;
    }
}
