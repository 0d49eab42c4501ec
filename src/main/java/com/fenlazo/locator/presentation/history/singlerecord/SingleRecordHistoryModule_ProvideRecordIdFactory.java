/*
 * Exposes SingleRecordHistoryModule.provideRecordId() as a Factory. Every get() call re-reads the
 * module and null-checks the value, so a missing record id throws inside get() rather than being
 * handed on.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class SingleRecordHistoryModule_ProvideRecordIdFactory implements Factory<String> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideRecordIdFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public String get() {
        String recordId = singleRecordHistoryModule.provideRecordId();
        Preconditions.checkNotNullFromProvides(recordId);
        return recordId;
    }
}
