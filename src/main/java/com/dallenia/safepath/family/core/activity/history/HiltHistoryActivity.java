/*
 * Injects the base activity's fields into FamilyHistoryActivity from the application component
 * when the listener added in the constructor fires, guarded so that it happens once.
 */
package com.dallenia.safepath.family.core.activity.history;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for FamilyHistoryActivity: the base activity's fields, once, as soon as a context
 * is available.
 */
public abstract class HiltHistoryActivity extends BaseActivity {

    /**
     * Set on the first inject call; later calls return without touching the fields.
     */
    private boolean injected = false;

    public HiltHistoryActivity() {
        // Variant 16 of the shared injector injects this activity.
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // This cast holds only when the running instance is a FamilyHistoryActivity.
            FamilyHistoryActivity activity = (FamilyHistoryActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) generatedComponent()).appComponent;
            // Each base field is set from its provider or factory on the application component.
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
