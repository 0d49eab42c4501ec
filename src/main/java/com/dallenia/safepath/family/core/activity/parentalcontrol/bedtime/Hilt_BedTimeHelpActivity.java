/*
 * Hilt-style base for the bed time help activity that fills its dependencies from the application
 * component. The constructor registers a context-available listener tagged 6. inject, guarded by a
 * one-shot flag, casts the generated component through BedTimeHelpComponent to ActivityModule to
 * reach the application component. It then sets the base-activity fields through
 * BaseActivityInjector before assigning the subclass fields directly.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_BedTimeHelpActivity extends BaseProfileEditActivity {
    /**
     * Set on the first inject call, so later calls change nothing.
     */
    private boolean injected = false;

    public Hilt_BedTimeHelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement both BedTimeHelpComponent and ActivityModule,
            // or these casts throw ClassCastException.
            BedTimeHelpComponent component = (BedTimeHelpComponent) this.generatedComponent();
            BedTimeHelpActivity darc = (BedTimeHelpActivity) this;
            ActivityModule module = (ActivityModule) component;
            ApplicationComponent appComponent = module.appComponent;

            BaseActivityInjector.injectPreferencesManager(darc, appComponent.createPreferencesManager());
            // AnalyticsTracker and ApptentiveRatingEngine are each requested from their provider
            // twice, once for the base fields and once for the subclass fields below; whether both
            // requests yield one instance depends on the provider.
            BaseActivityInjector.injectAnalytics(darc, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveEngine(darc, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(darc, (SharedService) appComponent.sharedServiceProvider.get());
            darc.eventBus = (EventBus) appComponent.eventBusProvider.get();
            darc.profileService = (ProfileService) appComponent.profileServiceProvider.get();
            darc.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            darc.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            darc.clientConfigurationService = (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get();
            darc.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();


        }
    }
}
