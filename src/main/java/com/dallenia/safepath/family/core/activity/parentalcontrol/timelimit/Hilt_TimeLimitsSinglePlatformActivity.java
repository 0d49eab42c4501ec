/*
 * Supplies a TimeLimitsSinglePlatformActivity with its dependencies, as an abstract layer over
 * BaseProfileEditActivity. A ContextAvailableListener is registered from the constructor. inject()
 * takes services from the ApplicationComponent found through the activity's component: base-class
 * services go through BaseActivityInjector, and the subclass fields are set directly. This variant
 * sets the Glide RequestManager field where the other two set an analytics field. The injected
 * flag allows only one run of the injection body.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_TimeLimitsSinglePlatformActivity extends BaseProfileEditActivity {
    /**
     * Becomes true before the first lookup, so any further inject() call on the same instance
     * returns without touching the providers.
     */
    private boolean injected = false;

    public Hilt_TimeLimitsSinglePlatformActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered at construction time so it is waiting when androidx reports that a context is
        // available during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 21));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component from generatedComponent() needs to be both a
            // TimeLimitsSinglePlatformComponent and an ActivityModule, and this needs to be a
            // TimeLimitsSinglePlatformActivity, or these casts throw ClassCastException.
            ActivityModule activityModule = (ActivityModule) ((TimeLimitsSinglePlatformComponent) generatedComponent());
            TimeLimitsSinglePlatformActivity timeLimitsSinglePlatformActivity = (TimeLimitsSinglePlatformActivity) this;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(timeLimitsSinglePlatformActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(timeLimitsSinglePlatformActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(timeLimitsSinglePlatformActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(timeLimitsSinglePlatformActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            timeLimitsSinglePlatformActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            timeLimitsSinglePlatformActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            timeLimitsSinglePlatformActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            timeLimitsSinglePlatformActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            // The only field here that the other two activity layers do not set; it comes from
            // requestManagerProvider on each first injection.
            timeLimitsSinglePlatformActivity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
        }
    }
}
