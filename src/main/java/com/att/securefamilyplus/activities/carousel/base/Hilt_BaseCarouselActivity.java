/*
 * Injection base for BaseCarouselActivity. The constructor registers a context-available listener,
 * and inject() then gets the application component through the activity's component. It hands
 * preferences, analytics, rating engine and shared service to BaseActivityInjector, then sets the
 * scheduler provider and analytics fields. A private flag makes later calls return at once.
 */
package com.att.securefamilyplus.activities.carousel.base;

import androidx.appcompat.app.ActivityInjector;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_BaseCarouselActivity extends BaseSessionActivity {

    private boolean injected = false;

    public Hilt_BaseCarouselActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 15 of ActivityInjector; registering in the constructor ensures injection on context attach.
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Raised before any provider call, so an exception midway leaves the fields partly set and
        // stops a retry.
        injected = true;
        // The component object must implement both BaseCarouselComponent and ActivityModule, or
        // these casts throw ClassCastException.
        BaseCarouselComponent component = (BaseCarouselComponent) generatedComponent();
        BaseCarouselActivity baseCarouselActivity = (BaseCarouselActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        BaseActivityInjector.injectPreferencesManager(baseCarouselActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(baseCarouselActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(baseCarouselActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(baseCarouselActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        baseCarouselActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        // Reads switchingProvider a second time, for the subclass-level analytics field.
        baseCarouselActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
