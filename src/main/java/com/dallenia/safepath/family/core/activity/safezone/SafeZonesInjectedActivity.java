/*
 * Supplies the safe zones list screen's dependencies. The constructor registers a
 * ContextAvailableInjector with kind 2, which calls inject once the activity's context is
 * available. inject fills the base-activity fields, then sets the screen's scheduler provider,
 * Glide request manager, event bus and analytics from the application component.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class SafeZonesInjectedActivity extends BaseActivity {

    /**
     * Set before any work is done, so repeated calls, from the listener or elsewhere, inject only
     * once.
     */
    private boolean injected = false;

    public SafeZonesInjectedActivity() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 2));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        SafeZonesLoadCallbacks safeZonesLoadCallbacks = (SafeZonesLoadCallbacks) generatedComponent();
        // The runtime object must be a SafeZonesActivity; any other subclass of this base fails
        // here with ClassCastException.
        SafeZonesActivity safeZonesActivity = (SafeZonesActivity) this;
        // Only appComponent is used, but the component object must be an ActivityModule as well as
        // SafeZonesLoadCallbacks.
        ApplicationComponent applicationComponent = ((ActivityModule) safeZonesLoadCallbacks).appComponent;
        BaseActivityInjector.injectPreferencesManager(safeZonesActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalytics(safeZonesActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(safeZonesActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(safeZonesActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        safeZonesActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        safeZonesActivity.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.requestManagerProvider.get();
        safeZonesActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        safeZonesActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
