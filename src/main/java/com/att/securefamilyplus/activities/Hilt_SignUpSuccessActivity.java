/*
 * Fills in the dependencies of SignUpSuccessActivity, a BaseSessionActivity subclass, once per
 * instance. The constructor registers a context-available listener. inject() reads appComponent
 * through generatedComponent() cast to ActivityModule, sets the four shared base members through
 * BaseActivityInjector, and then sets the subclass's analytics field. The injected flag turns
 * later calls into no-ops.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SignUpSuccessActivity extends BaseSessionActivity {
    /**
     * Private and only ever set to true, so the assignments in inject() happen at most once.
     */
    private boolean injected = false;

    public Hilt_SignUpSuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 8));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityHandlerMarker component = (ActivityHandlerMarker) generatedComponent();
            // Casting this to SignUpSuccessActivity throws ClassCastException if a different class
            // extends this one.
            SignUpSuccessActivity activity = (SignUpSuccessActivity) this;
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }
}
