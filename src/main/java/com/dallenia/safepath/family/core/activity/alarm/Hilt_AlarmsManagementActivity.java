/*
 * Base for the alarms management activity that fills its shared base dependencies once per
 * instance. The constructor registers a context-available listener. inject() casts the component
 * to ActivityModule to reach the application component. It then hands the preferences manager,
 * analytics tracker, rating engine and shared service to BaseActivityInjector setters, which
 * receive the activity typed as AlarmsManagementActivity.
 */
package com.dallenia.safepath.family.core.activity.alarm;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AlarmsManagementActivity extends BaseSessionActivity {

    /**
     * Guards inject() so that repeated calls set the dependencies only once; nothing in this class
     * resets it.
     */
    private boolean injected = false;

    public Hilt_AlarmsManagementActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 20));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // Both casts throw ClassCastException if this is not an AlarmsManagementActivity or the
        // component is not also an ActivityModule.
        AlarmsManagementComponent aDeprecatedColorActicityActivityComponent = (AlarmsManagementComponent) generatedComponent();
        AlarmsManagementActivity aDeprecatedColorActicityActivity = (AlarmsManagementActivity) this;
        ApplicationComponent Component = ((ActivityModule) aDeprecatedColorActicityActivityComponent).appComponent;
        // The preferences manager comes from a factory method on the application component, while
        // the other three values come from its providers.
        BaseActivityInjector.setPreferencesManager(aDeprecatedColorActicityActivity, Component.createPreferencesManager());
        BaseActivityInjector.setAnalytics(aDeprecatedColorActicityActivity, (AnalyticsTracker) Component.switchingProvider.get());
        BaseActivityInjector.setApptentiveRatingEngine(aDeprecatedColorActicityActivity, (ApptentiveRatingEngine) Component.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.setSharedService(aDeprecatedColorActicityActivity, (SharedService) Component.sharedServiceProvider.get());
    }
}
