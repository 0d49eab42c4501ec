/*
 * Builds CheckInAcknowledgeJobCreator with lazily resolved check-in record, check-in acknowledge
 * and current group-and-user services, so creating the job creator resolves none of them until one
 * is actually used.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.location.CheckInRecordService;
import com.fenlazo.locator.bizlogic.location.CheckinAcknowledgeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInAcknowledgeJobCreator_Factory implements Factory<CheckInAcknowledgeJobCreator> {
    public final Provider<CheckInRecordService> checkInRecordServiceProvider;
    public final Provider<CheckinAcknowledgeService> checkinAcknowledgeServiceProvider;
    public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

    public CheckInAcknowledgeJobCreator_Factory(Provider<CheckInRecordService> checkInRecordServiceProvider, Provider<CheckinAcknowledgeService> checkinAcknowledgeServiceProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider) {
        this.checkInRecordServiceProvider = checkInRecordServiceProvider;
        this.checkinAcknowledgeServiceProvider = checkinAcknowledgeServiceProvider;
        this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    }

    @Override
    public CheckInAcknowledgeJobCreator get() {
        // New Lazy wrappers are made on every call, and each resolves its provider once, on first
        // access, then reuses that value.
        return new CheckInAcknowledgeJobCreator(DoubleCheck.lazy(this.checkInRecordServiceProvider), DoubleCheck.lazy(this.checkinAcknowledgeServiceProvider), DoubleCheck.lazy(this.currentGroupAndUserServiceProvider));
    }
}
