/*
 * Stores each value an Rx stream emits into one of the two caches of a
 * PhoneActivityAggregatesService under a fixed key. getAggregates attaches it with doOnNext and
 * mode 0, so fetched aggregates are cached as they pass through.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CacheWriter implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the target map: 0 means aggregatesCache and any other value means eventsCache. An
     * emitted object of the wrong entity type for the mode fails the cast in accept.
     */
    public final int type;
    public final PhoneActivityAggregatesService cache;
    public final String key;

    public CacheWriter(PhoneActivityAggregatesService phoneActivityAggregatesService, String str, int i) {
        this.type = i;
        this.cache = phoneActivityAggregatesService;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PhoneActivityAggregatesEntity phoneActivityAggregatesEntity = (PhoneActivityAggregatesEntity) obj;
                NullChecks.checkNotNullParameter(phoneActivityAggregatesEntity, "aggregate");
                // put replaces any earlier entry for the same key, so a forced refetch overwrites
                // the cached aggregate.
                this.cache.aggregatesCache.put(this.key, phoneActivityAggregatesEntity);
                return;
            default:
                PhoneActivityEventsEntity phoneActivityEventsEntity = (PhoneActivityEventsEntity) obj;
                NullChecks.checkNotNullParameter(phoneActivityEventsEntity, "events");
                this.cache.eventsCache.put(this.key, phoneActivityEventsEntity);
                return;
        }
    }
}
