/*
 * Exposes SingleRecordHistoryModule.provideUserName() as a Factory. Each get() asks the module
 * again and passes the name through a null check, so a null user name throws from get() instead of
 * being returned.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class SingleRecordHistoryModule_ProvideUserNameFactory implements Factory<String> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideUserNameFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public String get() {
        String userName = singleRecordHistoryModule.provideUserName();
        Preconditions.checkNotNullFromProvides(userName);
        return userName;
    }
}
