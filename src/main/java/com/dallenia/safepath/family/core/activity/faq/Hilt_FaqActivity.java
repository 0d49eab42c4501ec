/*
 * Injects FaqActivity's dependencies from the application component. Besides the four base objects
 * given to BaseActivityInjector, it also fills the activity's own analytics field. The constructor
 * registers the injector to run when a context is available, and a flag keeps inject() to a single
 * pass. Unlike the other activities here, it extends BaseActivity.
 */
package com.dallenia.safepath.family.core.activity.faq;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_FaqActivity extends BaseActivity {
    public Hilt_FaqActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs from the constructor, so the listener exists before the activity receives its
        // context.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // A repeat call does nothing, so a second inject() cannot replace objects that are already
        // set.
        if (!injected) {
            injected = true;
            FaqComponent component = ((FaqComponent) generatedComponent());
            FaqActivity activity = ((FaqActivity) this);

            // This cast throws ClassCastException if the generated component is not an
            // ActivityModule.
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity,
                    ((AnalyticsTracker) appComponent.switchingProvider.get()));
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    ((ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get()));
            BaseActivityInjector.injectSharedService(activity,
                    ((SharedService) appComponent.sharedServiceProvider.get()));
            // This makes a second get() on the same provider that supplied the base-class tracker.
            activity.analytics =
                    ((AnalyticsTracker) appComponent.switchingProvider.get());
        }
    }
}
