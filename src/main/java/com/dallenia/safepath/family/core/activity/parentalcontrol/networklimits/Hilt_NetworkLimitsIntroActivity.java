/*
 * Base class for the network-limits intro screen that sets the BaseProfileEditActivity
 * dependencies from the ApplicationComponent in inject(). The constructor registers a
 * ContextAvailableListener tagged 14. The injected flag makes every inject() after the first
 * return without touching any field.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_NetworkLimitsIntroActivity extends BaseProfileEditActivity {
    /**
     * Flipped to true before the casts, so only the first inject() call assigns fields.
     */
    private boolean injected = false;

    public Hilt_NetworkLimitsIntroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Tag 14 marks this screen to the listener; the edit and list bases pass 13 and 15.
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        NetworkLimitsIntroComponent component = (NetworkLimitsIntroComponent) generatedComponent();
        // Held as BaseProfileEditActivity, so only base fields are written: unlike the edit and
        // list bases, this one sets no analytics field and builds no validator.
        BaseProfileEditActivity activity = (NetworkLimitsIntroActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
        BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
        BaseActivityInjector.injectAnalytics(activity,
                (AnalyticsTracker) applicationComponent.analyticsProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(activity,
                (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity,
                (SharedService) applicationComponent.sharedServiceProvider.get());
        // The base injector calls run first; then the event bus, profile service, scheduler
        // provider and rating engine are taken from their providers.
        activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    }
}
