/*
 * Injection base that ChildEducationActivity extends: inject fills the four base activity fields
 * from the application component and the screen's onboardingRouter from the activity component.
 * The constructor registers an OnboardingInjector as a context-available listener, before any
 * lifecycle callback of the activity runs.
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
 * Injection base for ChildEducationActivity: the base activity's fields and the onboarding router
 * that the screen marks its step done with.
 */
public abstract class Hilt_ChildEducationActivity extends BaseActivity {

    /**
     * Makes inject run its body once, however often it is called.
     */
    private boolean injected = false;

    public Hilt_ChildEducationActivity() {
        // Variant 13 selects this activity in the shared injector.
        this.addOnContextAvailableListener(new OnboardingInjector(this, 13));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be an ActivityModule and this must be a
            // ChildEducationActivity, or these casts throw ClassCastException.
            ActivityModule activityModule = (ActivityModule) this.generatedComponent();
            ChildEducationActivity childEducationActivity = (ChildEducationActivity) this;
            ApplicationComponent appComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(childEducationActivity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(childEducationActivity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(childEducationActivity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(childEducationActivity, (SharedService) appComponent.sharedServiceProvider.get());
            // onboardingRouter is lateinit, so ChildEducationActivity reading it before this line
            // has run throws UninitializedPropertyAccessException.
            childEducationActivity.onboardingRouter = activityModule.createAlertHelper();
        }
    }
}
