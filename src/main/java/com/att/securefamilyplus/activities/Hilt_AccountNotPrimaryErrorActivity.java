/*
 * Fills in the dependencies of AccountNotPrimaryErrorActivity once per instance. The constructor
 * registers a listener that runs when a context becomes available. inject() takes the application
 * component from generatedComponent() and sets the four base-activity members through
 * BaseActivityInjector, then sets the subclass's analytics field.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AccountNotPrimaryErrorActivity extends BaseActivity {
    /**
     * Only inject() writes this private flag, and only to true. Once set, later calls leave every
     * field untouched.
     */
    private boolean injected = false;

    public Hilt_AccountNotPrimaryErrorActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityModule component = (ActivityModule) generatedComponent();
            // Casting this to the concrete subclass throws ClassCastException if some other class
            // extends this one.
            AccountNotPrimaryErrorActivity activity = (AccountNotPrimaryErrorActivity) this;
            ApplicationComponent appComponent = component.appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }
}
