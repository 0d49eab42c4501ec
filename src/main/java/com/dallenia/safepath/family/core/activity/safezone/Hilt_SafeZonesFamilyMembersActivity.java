/*
 * Base class for the safe-zone family-members screen that fills its dependencies from the
 * application component. The constructor registers a ContextAvailableInjector with kind 3.
 * inject() sets a flag first, so only the first call does any work. That call fills the
 * BaseActivity fields through BaseActivityInjector, then the screen's own Glide request manager,
 * analytics tracker and scheduler provider.
 */
package com.dallenia.safepath.family.core.activity.safezone;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SafeZonesFamilyMembersActivity extends BaseActivity {
    /**
     * Set before the first injection runs, so repeated calls never replace fields that were
     * already injected.
     */
    private boolean injected = false;

    public Hilt_SafeZonesFamilyMembersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableInjector(this, 3));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component must be both a SafeZoneCallbackMarker and an ActivityModule, or
            // these casts throw ClassCastException.
            SafeZoneCallbackMarker injector = (SafeZoneCallbackMarker) generatedComponent();
            SafeZonesFamilyMembersActivity activity = (SafeZonesFamilyMembersActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // These three fields are assigned directly rather than through BaseActivityInjector.
            // They must therefore be accessible from this class in the same package, so they
            // cannot be private in SafeZonesFamilyMembersActivity.
            activity.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.requestManagerProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            // The scheduler provider is assigned last, so it is not available to any code that
            // runs during the earlier steps of the injection.
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        }
    }
}
