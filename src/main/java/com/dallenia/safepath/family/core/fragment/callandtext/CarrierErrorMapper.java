/*
 * Error handler for onErrorReturn in CallAndTextViewModel.getUsageData. A
 * CarrierNotSupportedException becomes an empty holder with the NotCarrierDevice status, so the
 * screen shows the empty model instead of an error; any other throwable is rethrown to reach the
 * subscriber. It keeps no state, so one static instance is shared.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;
import com.dallenia.safepath.family.core.data.model.callandtext.EmptyUsageDataHolder;
import com.dallenia.safepath.family.core.data.repository.CarrierNotSupportedException;

import io.reactivex.rxjava3.functions.Function;

public final class CarrierErrorMapper implements Function<Throwable, EmptyUsageDataHolder> {
    public static final CarrierErrorMapper instance;

    @Override
    public final EmptyUsageDataHolder apply(Throwable it) throws Throwable {
        NullChecks.checkNotNullParameter(it, "it");
        if (it instanceof CarrierNotSupportedException) {
            return new EmptyUsageDataHolder(CarrierDeviceStatus.NotCarrierDevice);
        } else {
            throw it;
        }
    }

    static {
        CarrierErrorMapper mapper = new CarrierErrorMapper();
        instance = mapper;
    }
}
