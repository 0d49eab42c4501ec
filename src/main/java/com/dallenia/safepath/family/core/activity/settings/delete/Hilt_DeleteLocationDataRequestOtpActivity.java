/*
 * Base for DeleteLocationDataRequestOtpActivity, below BaseSettingAccountRequestOtpActivity, that
 * supplies its dependencies from the ApplicationComponent. The constructor attaches an
 * ActivityInjector as an on-context-available listener. inject() sets the preferences manager,
 * analytics, rating engine and shared service through BaseActivityInjector, and a flag keeps it
 * from running twice.
 */
package com.dallenia.safepath.family.core.activity.settings.delete;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.activity.settings.base.BaseSettingAccountRequestOtpActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_DeleteLocationDataRequestOtpActivity
        extends BaseSettingAccountRequestOtpActivity {

    /**
     * Becomes true before any dependency is fetched, so later inject() calls exit without touching
     * appComponent.
     */
    private boolean injected = false;

    public Hilt_DeleteLocationDataRequestOtpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Set up in the constructor so it is registered before the activity has a context; the
        // injector gets this activity and the number 9.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component object needs to implement this interface and ActivityModule; otherwise
            // a cast here throws ClassCastException.
            DeleteLocationDataRequestOtpActivity_GeneratedInjector generated_injector =
                    ((DeleteLocationDataRequestOtpActivity_GeneratedInjector) generatedComponent());
            // Succeeds only for a DeleteLocationDataRequestOtpActivity instance.
            DeleteLocationDataRequestOtpActivity deleteLocationDataRequestOtpActivity =
                    (DeleteLocationDataRequestOtpActivity) this;
            ApplicationComponent appComponent =
                    ((ActivityModule) generated_injector).appComponent;
            // The preferences manager comes from a create call and the other three come from
            // provider get() calls on the same appComponent.
            BaseActivityInjector.injectPreferencesManager(deleteLocationDataRequestOtpActivity,
                    appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(deleteLocationDataRequestOtpActivity,
                    (AnalyticsTracker) appComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(deleteLocationDataRequestOtpActivity,
                    (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(deleteLocationDataRequestOtpActivity,
                    (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
