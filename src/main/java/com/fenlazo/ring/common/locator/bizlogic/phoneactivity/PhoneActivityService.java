/*
 * Contract for fetching aggregated phone activity of one account within a group as an Observable.
 */
package com.fenlazo.ring.common.locator.bizlogic.phoneactivity;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;

import io.reactivex.Observable;

public interface PhoneActivityService {
    Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String accountId, int hoursBack);
}
