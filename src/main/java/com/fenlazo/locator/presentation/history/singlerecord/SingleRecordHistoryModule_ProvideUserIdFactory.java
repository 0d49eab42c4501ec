/*
 * Exposes SingleRecordHistoryModule.provideUserId() as a Factory. Each get() re-queries the module
 * and checks the user id for null, throwing instead of returning null to the caller.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class SingleRecordHistoryModule_ProvideUserIdFactory implements Factory<String> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideUserIdFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public String get() {
        String userId = singleRecordHistoryModule.provideUserId();
        Preconditions.checkNotNullFromProvides(userId);
        return userId;
    }
}
