/*
 * Performs one-time field injection for the username/password provision activity. The constructor
 * registers a HiltContextAvailableListener. inject() takes its dependencies from the application
 * component, reached through the generated component cast to ActivityComponent and then to
 * ActivityModule, and hands them to BaseActivityInjector.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class InjectableProvisionActivity extends BaseActivity {

    /**
     * Set on the first inject() call so that later calls return at once and do not replace
     * dependencies that are already set.
     */
    private boolean injected = false;

    public InjectableProvisionActivity() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 23));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponent component = ((ActivityComponent) generatedComponent());
        // The cast ties this base class to UsernamePasswordProvisionActivity, so calling inject()
        // on any other subclass throws ClassCastException.
        UsernamePasswordProvisionActivity activity = (UsernamePasswordProvisionActivity) this;
        ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
        // Fills the preferences manager, analytics tracker, rating engine and shared service; the
        // analytics tracker comes from a provider cast to AnalyticsTracker.
        BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
    }

}
