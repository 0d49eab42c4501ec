/*
 * Supplies CancelSubscriptionPresenter objects built from an SdkProvisions. Callers set provisions
 * on the Builder, call build(), then call getPresenter. getPresenter pulls the group-deletion,
 * logout and pending-logout services from the stored provisions and pairs them with a new
 * SettingsEvents. The provisions are read again on each getPresenter call, so the services are
 * whatever they return at that time.
 */
package com.fenlazo.locator.presentation.settings.account.cancelsubscription;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.group.GroupDeletionService;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;

import dagger.internal.Preconditions;

public final class DaggerCancelSubscriptionContract_Injector implements CancelSubscriptionContract.Injector {
    /**
     * Set once by the private constructor, which is reached only through build() after its check.
     */
    public final SdkProvisions provisions;

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public Builder setProvisions(SdkProvisions sdkProvisions) {
            // A null argument fails immediately with NullPointerException, before build() is
            // reached.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = sdkProvisions;
            return this;
        }

        public CancelSubscriptionContract.Injector build() {
            // Throws IllegalStateException naming SdkProvisions if setProvisions was never called.
            Preconditions.checkBuilderRequirement(this.provisions, SdkProvisions.class);
            return new DaggerCancelSubscriptionContract_Injector(this.provisions);
        }
    }

    private DaggerCancelSubscriptionContract_Injector(SdkProvisions sdkProvisions) {
        this.provisions = sdkProvisions;
    }

    @Override
    public CancelSubscriptionPresenter getPresenter() {
        // Three services come from provisions, and each goes to the Preconditions check with the same message before
        // it is used.
        GroupDeletionService providedGroupDeletionService = this.provisions.groupDeletionService();
        Preconditions.checkNotNullFromComponent(providedGroupDeletionService);
        GroupDeletionService groupDeletionService = providedGroupDeletionService;
        LogoutHandler providedLogoutHandler = this.provisions.logoutHandler();
        Preconditions.checkNotNullFromComponent(providedLogoutHandler);
        LogoutHandler logoutHandler = providedLogoutHandler;
        PendingLogoutService providedPendingLogoutService = this.provisions.pendingLogoutService();
        Preconditions.checkNotNullFromComponent(providedPendingLogoutService);
        PendingLogoutService pendingLogoutService = providedPendingLogoutService;
        // Unlike the three services, SettingsEvents is created here, so every presenter gets its
        // own.
        SettingsEvents settingsEvents = new SettingsEvents();
        CancelSubscriptionPresenter cancelSubscriptionPresenter = new CancelSubscriptionPresenter(groupDeletionService, logoutHandler, pendingLogoutService, settingsEvents);
        return cancelSubscriptionPresenter;
    }
}
