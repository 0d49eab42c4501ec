package com.fenlazo.locator.bizlogic.phoneactivity;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;

import io.reactivex.Observable;

/**
 * A member's calls and texts, summed up over the last hours.
 */
public interface PhoneActivityDataManager {

    Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String accountId, int hoursBack);
}
