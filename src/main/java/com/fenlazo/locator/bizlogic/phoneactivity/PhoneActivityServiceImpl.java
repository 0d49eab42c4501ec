/*
 * Forwards phone activity aggregate requests to the injected PhoneActivityDataManager with the
 * arguments unchanged.
 */
package com.fenlazo.locator.bizlogic.phoneactivity;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.fenlazo.ring.common.locator.bizlogic.phoneactivity.PhoneActivityService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * A member's phone activity, through its data manager.
 */
public class PhoneActivityServiceImpl implements PhoneActivityService {

    public final PhoneActivityDataManager dataManager;

    @Inject
    public PhoneActivityServiceImpl(PhoneActivityDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String accountId, int hoursBack) {
        // Returns the manager's Observable as is, so the time window, timing and errors are all
        // the manager's.
        return dataManager.getPhoneActivityAggregates(groupId, accountId, hoursBack);
    }
}
