/*
 * Dagger component that creates EditScheduleCheckPresenter objects from two string ids held by a
 * ScheduleCheckIdModule and a ScheduleCheckService from an SdkProvisions component. The Builder
 * needs both the module and the component before build succeeds. Each providePresenter call reads
 * the ids and the service again and pairs them with a new ScheduleAlertsEvents instance.
 */
package com.fenlazo.locator.presentation.editschedulecheck;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.ScheduleCheckIdModule;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;

import dagger.internal.Preconditions;

public final class DaggerEditScheduleCheckContract_Injector implements EditScheduleCheckContract.Injector {
    public final ScheduleCheckIdModule scheduleCheckIdModule;
    public final SdkProvisions sdkProvisions;

    /**
     * Implements no interface. Callers set the module and the component through the setters, in
     * either order, and then call build.
     */
    public static final class Builder {
        public ScheduleCheckIdModule scheduleCheckIdModule;
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public EditScheduleCheckContract.Injector build() {
            // fails when a required module or component has not been set
            Preconditions.checkBuilderRequirement(scheduleCheckIdModule, ScheduleCheckIdModule.class);
            Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
            return new DaggerEditScheduleCheckContract_Injector(scheduleCheckIdModule, sdkProvisions);
        }

        /**
         * Rejects null immediately, so build only has to catch a setter that was never called.
         */
        public Builder setScheduleCheckIdModule(ScheduleCheckIdModule scheduleCheckIdModule) {
            if (scheduleCheckIdModule == null) {
                throw new NullPointerException();
            }
            this.scheduleCheckIdModule = scheduleCheckIdModule;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }

    @Override
    public EditScheduleCheckPresenter providePresenter() {
        // The module's id getters act as provides methods. A null id makes
        // checkNotNullFromProvides throw before the service is fetched.
        String scheduleCheckId = scheduleCheckIdModule.getScheduleCheckId();
        Preconditions.checkNotNullFromProvides((Object) scheduleCheckId);
        String userId = scheduleCheckIdModule.getUserId();
        Preconditions.checkNotNullFromProvides((Object) userId);
        ScheduleCheckService scheduleCheckService = sdkProvisions.scheduleCheckService();
        Preconditions.checkNotNullFromComponent(scheduleCheckService);
        // Created directly instead of taken from sdkProvisions, so every presenter gets its own
        // events object.
        ScheduleAlertsEvents scheduleAlertsEvents = new ScheduleAlertsEvents();
        return new EditScheduleCheckPresenter(scheduleCheckId, userId, scheduleCheckService, scheduleAlertsEvents);
    }

    private DaggerEditScheduleCheckContract_Injector(ScheduleCheckIdModule scheduleCheckIdModule, SdkProvisions sdkProvisions) {
        this.scheduleCheckIdModule = scheduleCheckIdModule;
        this.sdkProvisions = sdkProvisions;
    }
}
