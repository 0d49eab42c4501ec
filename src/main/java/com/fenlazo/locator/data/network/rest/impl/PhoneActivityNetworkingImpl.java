/*
 * Fetches phone activity aggregates for one contact in a group over a date range. Once an access
 * token is available, it calls PhoneActivityApi with both dates converted to Joda DateTime and
 * wraps each API response in a PhoneActivityAggregatesEntity.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.PhoneActivityNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.PhoneActivityApi;

import io.reactivex.Observable;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PhoneActivityNetworkingImpl implements PhoneActivityNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final PhoneActivityApi phoneActivityApi;

    @Inject
    public PhoneActivityNetworkingImpl(AccessTokenValidator accessTokenValidator,
                                PhoneActivityApi phoneActivityApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.phoneActivityApi = phoneActivityApi;
    }

    @Override
    public Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String contactId, Date startDate, Date endDate) {
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(accessToken -> {
                    // new DateTime(Date) keeps the instant and applies the default time zone. Joda
                    // treats a null argument as the current time rather than raising an error, so
                    // a null start or end date silently becomes now.
                    return phoneActivityApi.getPhoneActivityAggregates(accessToken, groupId, contactId, new DateTime(startDate), new DateTime(endDate),
                            CorrelationId.get(), UserAgent.get(), null);
                })
                .map(PhoneActivityAggregatesEntity::new);

    }
}
