/*
 * Supplies the dependencies of the usage-permission activity. Its constructor registers a
 * context-available listener with this activity and a fixed id. inject() resolves the component
 * from generatedComponent() and fills the four base activity fields through BaseActivityInjector.
 * It then sets the subclass's onboardingRouter, usageAccessHelper and analytics, and the injected
 * flag stops any later call from repeating this.
 */
package com.dallenia.safepath.family.core.activity.permission.usage;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_UsagePermissionActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_UsagePermissionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 8));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is raised before any call below, so if one of them throws, the flag stays
            // true and later inject() calls do nothing.
            this.injected = true;
            UsagePermissionComponent usagePermissionComponent = (UsagePermissionComponent) generatedComponent();
            UsagePermissionActivity usagePermissionActivity = (UsagePermissionActivity) this;
            ActivityModule activityModule = (ActivityModule) usagePermissionComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(usagePermissionActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(usagePermissionActivity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(usagePermissionActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(usagePermissionActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // onboardingRouter comes from the activity-level module's createAlertHelper() rather
            // than from the application component like the other fields.
            usagePermissionActivity.onboardingRouter = activityModule.createAlertHelper();
            // usageAccessHelper is the one dependency here that the guide activity's inject() does
            // not set.
            usagePermissionActivity.usageAccessHelper = (UsageAccessHelper) applicationComponent.usageAccessHelperProvider.get();
            usagePermissionActivity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
