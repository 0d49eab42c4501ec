/*
 * Performs one-time injection for HomeBaseDeviceListActivity. A listener registered in the
 * constructor hooks into context availability. inject() walks from the activity's component to the
 * shared ApplicationComponent. It then sets the four base-class dependencies through
 * BaseActivityInjector, followed by the subclass's scheduler provider and EventBus.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_HomeBaseDeviceListActivity extends BaseSessionActivity {
    /**
     * Makes inject() idempotent. Because it is set first, an exception later in the method leaves
     * the remaining fields unset for good.
     */
    private boolean injected = false;

    public Hilt_HomeBaseDeviceListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registration happens in the constructor so that no instance exists without the listener.
        // The integer is forwarded to ActivityInjector untouched.
        addOnContextAvailableListener(new ActivityInjector(this, 28));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Each cast fails with ClassCastException if the component is not a
            // HomeBaseStateListener and an ActivityModule, or if this is not a
            // HomeBaseDeviceListActivity.
            HomeBaseStateListener component = (HomeBaseStateListener) generatedComponent();
            HomeBaseDeviceListActivity activity = (HomeBaseDeviceListActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // The subclass fields are filled only after the base-class setters, from the scheduler
            // and event-bus providers.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        }
    }
}
