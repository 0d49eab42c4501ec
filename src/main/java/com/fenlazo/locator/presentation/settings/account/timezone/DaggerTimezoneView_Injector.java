/*
 * Builds TimezonePresenter instances from an SdkProvisions source and a TimezoneModule. The
 * Builder needs both before build(); the constructor stores provisions and then wraps the module
 * in a factory for the selected timezone index. Each getPresenter() call fetches the
 * timezones-list, current group-and-user and group services from provisions, rejecting null, and
 * passes the index as a Lazy, so the module is only asked for it when the presenter first reads
 * it.
 */
package com.fenlazo.locator.presentation.settings.account.timezone;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.group.GroupService;
import com.fenlazo.locator.bizlogic.timezones.TimezonesListService;
import com.fenlazo.locator.presentation.settings.account.timezone.di.TimezoneModule;
import com.fenlazo.locator.presentation.settings.account.timezone.di.TimezoneModule_ProvideSelectedTimezoneIndexFactory;

import dagger.internal.Preconditions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerTimezoneView_Injector implements TimezoneView.Injector {

    public Provider<String> selectedTimezoneIndexProvider;
    public final SdkProvisions provisions;

    // Sets up the provider for the selected timezone supplied by the module.
    public final void initialize(TimezoneModule timezoneModule) {
        // Only the factory is kept, not the module; the module is reached solely through this
        // provider.
        this.selectedTimezoneIndexProvider = new TimezoneModule_ProvideSelectedTimezoneIndexFactory(timezoneModule);
    }

    @Override // com.fenlazo.locator.presentation.settings.account.timezone.TimezoneView.Injector
    public TimezonePresenter getPresenter() {
        TimezonesListService timezonesListService = this.provisions.timezonesListService();
        Preconditions.checkNotNullFromComponent(timezonesListService);
        // DoubleCheck.lazy caches the first value, so one presenter sees a single index however
        // often it reads it, while each getPresenter call makes a new Lazy that asks the module
        // again.
        Lazy<String> selectedTimezoneIndex = DoubleCheck.lazy(this.selectedTimezoneIndexProvider);
        CurrentGroupAndUserService currentGroupAndUserService = this.provisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        SettingsEvents settingsEvents = new SettingsEvents();
        GroupService groupService = this.provisions.groupService();
        Preconditions.checkNotNullFromComponent(groupService);
        return new TimezonePresenter(timezonesListService, selectedTimezoneIndex, currentGroupAndUserService, settingsEvents, groupService);
    }

    public static final class Builder {

        public TimezoneModule timezoneModule;
        public SdkProvisions provisions;

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public Builder setTimezoneModule(TimezoneModule timezoneModule) {
            if (timezoneModule == null) {
                throw new NullPointerException();
            }
            this.timezoneModule = timezoneModule;
            return this;
        }

        public Builder() {
        }

        public TimezoneView.Injector build() {
            // Both checks throw IllegalStateException naming the missing type, with the module
            // checked first.
            Preconditions.checkBuilderRequirement(this.timezoneModule, TimezoneModule.class);
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerTimezoneView_Injector(this.timezoneModule, this.provisions);
        }
    }

    private DaggerTimezoneView_Injector(TimezoneModule timezoneModule, SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
        // initialize must run here, or getPresenter would have no provider to wrap.
        initialize(timezoneModule);
    }
}
