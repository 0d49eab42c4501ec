/*
 * Base for the accessibility setup screen that fills its dependencies once a context exists. The
 * constructor registers a HiltContextAvailableListener with index 4, which calls inject();
 * inject() gets the application component through the generated component and sets the same four
 * base-activity dependencies as the guide screen, then the screen's router, analytics,
 * accessibility helper, configuration service and price plan service.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;

public abstract class Hilt_AccessibilitySetupActivity extends BaseSessionActivity {
    /**
     * Flipped to true before any injection step, so repeated or nested inject() calls return
     * immediately and each field is assigned a single time.
     */
    private boolean injected = false;

    public Hilt_AccessibilitySetupActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 4 selects this class's case in HiltContextAvailableListener; another number would
        // cast to a different type and fail.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 4));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            AccessibilitySetupComponent accessibilitySetupComponent = (AccessibilitySetupComponent) generatedComponent();
            AccessibilitySetupActivity accessibilitySetupActivity = (AccessibilitySetupActivity) this;
            // The generated component must also be an ActivityModule, since it supplies both the
            // application component and createAlertHelper().
            ActivityModule activityModule = (ActivityModule) accessibilitySetupComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(accessibilitySetupActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(accessibilitySetupActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectRatingEngine(accessibilitySetupActivity, (ApptentiveRatingEngine) applicationComponent.ratingEngineProvider.get());
            BaseActivityInjector.injectSharedService(accessibilitySetupActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            // onboardingRouter comes from the activity-level module rather than the application
            // component, taking whatever createAlertHelper() returns.
            accessibilitySetupActivity.onboardingRouter = activityModule.createAlertHelper();
            accessibilitySetupActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // Each provider's get() runs at injection time; whether it hands back a shared
            // instance is up to that provider.
            accessibilitySetupActivity.accessibilityHelper = (AccessibilityPermissionHelper) applicationComponent.accessibilityPermissionHelperProvider.get();
            // The field named clientConfigurationService is filled from dataServiceProvider, the
            // client configuration (a ClientConfigurationService).
            accessibilitySetupActivity.clientConfigurationService = (com.dallenia.safepath.family.core.data.service.ClientConfigurationService) applicationComponent.dataServiceProvider.get();
            accessibilitySetupActivity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
        }
    }
}
