/*
 * Exposes SingleRecordHistoryModule.provideCheckinLocation() as a Factory. Each get() asks the
 * module again and returns the Location without a null check, so null passes through, unlike the
 * string factories, which throw.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import android.location.Location;

import dagger.internal.Factory;
public final class SingleRecordHistoryModule_ProvideCheckinLocationFactory implements Factory<Location> {
    public final SingleRecordHistoryModule singleRecordHistoryModule;

    public SingleRecordHistoryModule_ProvideCheckinLocationFactory(SingleRecordHistoryModule singleRecordHistoryModuleParam) {
        this.singleRecordHistoryModule = singleRecordHistoryModuleParam;
    }

    @Override
    public Location get() {
        return singleRecordHistoryModule.provideCheckinLocation();
    }
}
