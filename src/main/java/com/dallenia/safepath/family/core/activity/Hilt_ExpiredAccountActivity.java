/*
 * Injection base that ExpiredAccountActivity extends: inject fills the four base activity fields
 * from the application component, reached through the activity component, and the constructor
 * registers an OnboardingInjector as a context-available listener. ExpiredAccountActivity adds no
 * injected fields of its own.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for ExpiredAccountActivity; the screen needs only the base activity's fields.
 */
public abstract class Hilt_ExpiredAccountActivity extends BaseActivity {

    /**
     * Guards inject so that repeated calls do not replace fields already set.
     */
    private boolean injected = false;

    public Hilt_ExpiredAccountActivity() {
        // Variant 14 selects ExpiredAccountActivity in the shared injector.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 14));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // ExpiredAccountActivity is abstract, so this cast holds for each flavour's subclass;
            // any other subclass of this base would throw ClassCastException.
            ExpiredAccountActivity activity = (ExpiredAccountActivity) this;
            // Only the application component supplies values here; the activity component serves
            // just to reach it.
            ApplicationComponent injectComponent = ((ActivityModule) this.generatedComponent()).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) injectComponent.sharedServiceProvider.get());
        }
    }
}
