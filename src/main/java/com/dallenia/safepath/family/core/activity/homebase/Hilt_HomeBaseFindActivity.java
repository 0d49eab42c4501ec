/*
 * Injects HomeBaseFindActivity's dependencies a single time per instance. An
 * ActivityContextListener is registered as the object is built. inject() reaches the
 * ApplicationComponent through the activity's component and fills the base-class dependencies via
 * BaseActivityInjector. It then assigns the subclass's scheduler provider, analytics tracker and
 * EventBus.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_HomeBaseFindActivity extends BaseSessionActivity {
    /**
     * Set at the start of inject(), so a second call returns right away even if the first one
     * threw before finishing.
     */
    private boolean injected = false;

    public Hilt_HomeBaseFindActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is added in the constructor, ahead of any lifecycle callback. The integer
        // is handed to ActivityContextListener as is.
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // ClassCastException results if the component is not both a HomeBaseFindComponent and
            // an ActivityModule, or if this is not a HomeBaseFindActivity.
            HomeBaseFindComponent component = (HomeBaseFindComponent) generatedComponent();
            HomeBaseFindActivity activity = (HomeBaseFindActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The analytics tracker is fetched again with its own get() call, apart from the one
            // given to BaseActivityInjector.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        }
    }
}
