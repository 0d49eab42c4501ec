/*
 * Exposes SingleRecordHistoryModule.provideEventId() as a Factory. Each get() calls the module
 * again and checks the result, so a null event id throws from get() instead of reaching a
 * consumer.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class SingleRecordHistoryModule_ProvideEventIdFactory implements Factory<String> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideEventIdFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public String get() {
        String eventId = singleRecordHistoryModule.provideEventId();
        Preconditions.checkNotNullFromProvides(eventId);
        return eventId;
    }
}
