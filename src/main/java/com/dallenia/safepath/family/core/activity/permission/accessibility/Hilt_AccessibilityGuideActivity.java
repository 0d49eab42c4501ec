/*
 * Base for the accessibility guide screen that fills its dependencies once a context exists. The
 * constructor registers a HiltContextAvailableListener with index 3, whose matching case calls
 * inject(); inject() reaches the application component through the generated component and sets
 * the preferences manager, analytics tracker, rating engine and shared service, plus the screen's
 * own analytics field.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;

public abstract class Hilt_AccessibilityGuideActivity extends BaseSessionActivity {
    /**
     * Set before anything is injected, so later calls to inject() return at once and fields are
     * assigned a single time.
     */
    private boolean injected = false;

    public Hilt_AccessibilityGuideActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 3 must match this class's case in HiltContextAvailableListener, or that cast
        // fails.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 3));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            AccessibilityGuideComponent accessibilityGuideComponent = (AccessibilityGuideComponent) generatedComponent();
            // Requires the concrete subclass to be AccessibilityGuideActivity; any other subclass
            // throws ClassCastException here.
            AccessibilityGuideActivity accessibilityGuideActivity = (AccessibilityGuideActivity) this;
            ActivityModule activityModule = (ActivityModule) accessibilityGuideComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(accessibilityGuideActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(accessibilityGuideActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(accessibilityGuideActivity, (ApptentiveRatingEngine) applicationComponent.ratingEngineProvider.get());
            BaseActivityInjector.injectSharedService(accessibilityGuideActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            accessibilityGuideActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
