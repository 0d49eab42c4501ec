/*
 * Creates AccountPresenter instances from services exposed by an SdkProvisions. The Builder must
 * receive provisions through setProvisions before build() succeeds. The injector keeps those
 * provisions, and on every getPresenter call it asks them for four services, checks that each is
 * non-null, and adds a fresh SettingsEvents.
 */
package com.fenlazo.locator.presentation.settings.account;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService;
import com.fenlazo.locator.bizlogic.timezones.TimezonesListService;
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService;

import dagger.internal.Preconditions;

public final class DaggerAccountInjector implements AccountInjector {
    public final SdkProvisions provisions;

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            // A null argument fails here at once with NullPointerException, before build() is
            // reached.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public AccountInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming SdkProvisions when
            // setProvisions was skipped.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerAccountInjector(this.provisions);
        }
    }

    private DaggerAccountInjector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public AccountPresenter getPresenter() {
        CurrentGroupAndUserService providedGroupAndUserService = this.provisions.currentGroupAndUserService();
        // checkNotNullFromComponent throws NullPointerException with the non-@Nullable component
        // message if provisions returned null, so a missing service fails here rather than inside
        // the presenter.
        Preconditions.checkNotNullFromComponent(providedGroupAndUserService);
        CurrentGroupAndUserService currentGroupAndUserService = providedGroupAndUserService;
        TimezonesListService providedTimezonesListService = this.provisions.timezonesListService();
        Preconditions.checkNotNullFromComponent(providedTimezonesListService);
        TimezonesListService timezonesListService = providedTimezonesListService;
        // SettingsEvents is made directly, not taken from provisions, so each presenter gets its
        // own instance.
        SettingsEvents settingsEvents = new SettingsEvents();
        EmailsService providedEmailsService = this.provisions.emailsService();
        Preconditions.checkNotNullFromComponent(providedEmailsService);
        EmailsService emailsService = providedEmailsService;
        SubscriptionService subscriptionService = this.provisions.subscriptionService();
        Preconditions.checkNotNullFromComponent(subscriptionService);
        // Argument order follows the AccountPresenter constructor: group-and-user service,
        // timezones list, events, emails, subscription.
        AccountPresenter accountPresenter = new AccountPresenter(currentGroupAndUserService, timezonesListService, settingsEvents, emailsService, subscriptionService);
        return accountPresenter;
    }
}
