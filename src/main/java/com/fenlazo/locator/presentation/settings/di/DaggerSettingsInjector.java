/*
 * Builds the settings presenter from services held by an SdkProvisions object. A caller sets
 * provisions on the nested Builder and calls build(), which fails if they were never set.
 * getPresenter then gathers the group-and-user, logout, settings-items, feedback and me services
 * from those provisions, creates a new SettingsEvents object, and passes all six to the
 * presenter's constructor.
 */
package com.fenlazo.locator.presentation.settings.di;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.auth.LogoutHandler;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.presentation.settings.SettingsItemsProvider;
import com.fenlazo.locator.presentation.settings.SettingsPresenter;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerSettingsInjector implements SettingsInjector {
    /**
     * Kept for the life of the injector and read again on every getPresenter call.
     */
    public final SdkProvisions provisions;

    private DaggerSettingsInjector(SdkProvisions provisionsSdkProvisions) {
        this.provisions = provisionsSdkProvisions;
    }

    @Override
    public SettingsPresenter getPresenter() {
        // Every service is fetched from provisions again on each call and passed to the Preconditions check before the
        // presenter is built.
        CurrentGroupAndUserService currentGroupAndUserService = provisions.currentGroupAndUserService();
        // checkNotNullFromComponent throws NullPointerException if provisions returns null, so the
        // presenter never receives a null service.
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        // Settings events do not come from provisions; a new instance is made for each presenter.
        SettingsEvents settingsEvents = new SettingsEvents();
        LogoutHandler logoutHandler = provisions.logoutHandler();
        Preconditions.checkNotNullFromComponent(logoutHandler);
        SettingsItemsProvider settingsItemsProvider = provisions.settingsItemsProvider();
        Preconditions.checkNotNullFromComponent(settingsItemsProvider);
        FeedbackService feedbackService = provisions.feedbackService();
        Preconditions.checkNotNullFromComponent(feedbackService);
        MeService meService = provisions.meService();
        Preconditions.checkNotNullFromComponent(meService);
        // Arguments follow the constructor's order: group-and-user service, events, logout
        // handler, items provider, feedback service, me service.
        return new SettingsPresenter(currentGroupAndUserService, settingsEvents, logoutHandler, settingsItemsProvider, feedbackService, meService);
    }

    public static final class Builder {
        public SdkProvisions provisions;

        public Builder() {
        }

        public SettingsInjector build() {
            // Throws IllegalStateException when setProvisions was never called.
            Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
            return new DaggerSettingsInjector(provisions);
        }

        public Builder setProvisions(SdkProvisions provisionsSdkProvisions) {
            if (provisionsSdkProvisions == null) {
                throw new NullPointerException();
            }
            this.provisions = provisionsSdkProvisions;
            return this;
        }
    }
}
