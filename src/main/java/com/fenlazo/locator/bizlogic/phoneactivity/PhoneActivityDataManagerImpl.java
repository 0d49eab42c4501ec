/*
 * Turns a count of hours into a time window that ends now and asks the networking layer for the
 * member's phone activity aggregates in that window.
 */
package com.fenlazo.locator.bizlogic.phoneactivity;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.fenlazo.android_location.util.android.time.AppTime;
import com.fenlazo.locator.data.network.rest.PhoneActivityNetworking;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Reads a member's phone activity from the server, for the hours up to now.
 */
public class PhoneActivityDataManagerImpl implements PhoneActivityDataManager {

    public final PhoneActivityNetworking networking;

    @Inject
    public PhoneActivityDataManagerImpl(PhoneActivityNetworking networking) {
        this.networking = networking;
    }

    @Override
    public Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String accountId, int hoursBack) {
        // Read once so both ends share one instant. With hoursBack 24 and now at 90,000,000 ms,
        // the window runs from 3,600,000 to 90,000,000 ms. Zero gives a window of no length, and a
        // negative count puts the start after the end.
        long now = AppTime.currentTimeMillis();
        return networking.getPhoneActivityAggregates(groupId, accountId,
                new Date(now - TimeUnit.HOURS.toMillis(hoursBack)), new Date(now));
    }
}
