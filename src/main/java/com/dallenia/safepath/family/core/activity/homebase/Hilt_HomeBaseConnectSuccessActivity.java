/*
 * Wires dependencies into HomeBaseConnectSuccessActivity at most once per instance. The
 * constructor registers a context-available listener. inject() takes the ApplicationComponent out
 * of the activity's component, feeds four objects to the base-class setters in
 * BaseActivityInjector, and then fills the subclass's own analytics and rating-engine fields.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HomeBaseConnectSuccessActivity extends BaseSessionActivity {
    /**
     * Guards inject(). It is set before any work, so a later call returns at once even if an
     * earlier call threw partway through.
     */
    private boolean injected = false;

    public Hilt_HomeBaseConnectSuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering from the constructor puts the listener in place before any lifecycle
        // callback can run. The integer is handed to ActivityInjector as is.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is both a HomeBaseMarker2
            // and an ActivityModule, and this object is really a HomeBaseConnectSuccessActivity.
            HomeBaseMarker2 component = (HomeBaseMarker2) generatedComponent();
            HomeBaseConnectSuccessActivity activity = (HomeBaseConnectSuccessActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // These two fields come from their own get() calls, separate from the values already
            // passed to BaseActivityInjector.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
