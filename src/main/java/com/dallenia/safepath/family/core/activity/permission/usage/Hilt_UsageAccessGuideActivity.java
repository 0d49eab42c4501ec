/*
 * Supplies the dependencies of the usage-access guide activity. The constructor registers a
 * context-available listener built from this activity and a fixed id. inject() takes the component
 * returned by generatedComponent(), reads its application component, and fills the base activity
 * fields and then the analytics field. Only the first inject() call does any work.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_UsageAccessGuideActivity extends BaseSessionActivity {
    /**
     * Set before any field is filled, so a second inject() call returns at once, even one made
     * while the first is still running.
     */
    private boolean injected = false;

    public Hilt_UsageAccessGuideActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 7));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            UsageAccessGuideComponent usageAccessGuideComponent = (UsageAccessGuideComponent) generatedComponent();
            UsageAccessGuideActivity usageAccessGuideActivity = (UsageAccessGuideActivity) this;
            // The component object must also be an ActivityModule, or this cast throws
            // ClassCastException; its appComponent supplies every value below.
            ActivityModule activityModule = (ActivityModule) usageAccessGuideComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(usageAccessGuideActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(usageAccessGuideActivity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(usageAccessGuideActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(usageAccessGuideActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // The subclass analytics field gets its own provider get() call, separate from the one
            // whose result went to the base injector.
            usageAccessGuideActivity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
