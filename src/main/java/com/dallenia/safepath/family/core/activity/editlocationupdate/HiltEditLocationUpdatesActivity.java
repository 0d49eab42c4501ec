/*
 * Injects the edit-location-updates activity's base dependencies: a preferences manager, an
 * analytics tracker, a rating engine and a shared service. The constructor registers an injector
 * to run once a context is available. inject() reaches the application component through the
 * activity's generated component and hands each object to BaseActivityInjector. A per-instance
 * flag makes the injection happen at most once.
 */
package com.dallenia.safepath.family.core.activity.editlocationupdate;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class HiltEditLocationUpdatesActivity extends BaseSessionActivity {
    public HiltEditLocationUpdatesActivity() {
        // Registered in the constructor, before any context exists, so the listener is in place
        // when a context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // Any later call returns at once, so the providers are only asked on the first call.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the generated component is an
            // ActivityModule and the runtime class is EditLocationUpdatesActivity.
            EditLocationUpdatesComponent component = ((EditLocationUpdatesComponent) generatedComponent());
            EditLocationUpdatesActivity activity = ((EditLocationUpdatesActivity) this);

            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity,
                    ((AnalyticsTracker) appComponent.switchingProvider.get()));
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    ((ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get()));
            BaseActivityInjector.injectSharedService(activity,
                    ((SharedService) appComponent.sharedServiceProvider.get()));
        }
    }
}
