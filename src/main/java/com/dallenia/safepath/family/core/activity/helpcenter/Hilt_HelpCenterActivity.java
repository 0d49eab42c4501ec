/*
 * Injects HelpCenterActivity's dependencies from the application component. The four base objects
 * go through BaseActivityInjector, then the activity's own analytics and schedulerProvider fields
 * are filled. The constructor registers the injector to run once a context is available. A flag
 * limits inject() to one pass per instance.
 */
package com.dallenia.safepath.family.core.activity.helpcenter;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_HelpCenterActivity extends BaseSessionActivity {
    public Hilt_HelpCenterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is in place before the activity gets its
        // context.
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // A second call returns at once, so the providers are only asked during the first call.
        if (!injected) {
            injected = true;
            HelpCenterComponent component = ((HelpCenterComponent) generatedComponent());
            HelpCenterActivity activity = ((HelpCenterActivity) this);

            // This cast throws ClassCastException if the generated component is not an
            // ActivityModule. The cast of this to HelpCenterActivity above needs that runtime
            // class.
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity,
                    ((AnalyticsTracker) appComponent.switchingProvider.get()));
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    ((ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get()));
            BaseActivityInjector.injectSharedService(activity,
                    ((SharedService) appComponent.sharedServiceProvider.get()));
            // This makes another get() on the same provider that supplied the base-class tracker.
            activity.analytics =
                    ((AnalyticsTracker) appComponent.switchingProvider.get());
            // This field is set here and not through BaseActivityInjector.
            activity.schedulerProvider =
                    ((SchedulerProvider) appComponent.schedulerProvider.get());
        }
    }
}
