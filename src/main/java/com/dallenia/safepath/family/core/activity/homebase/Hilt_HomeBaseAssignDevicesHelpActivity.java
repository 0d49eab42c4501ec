/*
 * Fills the dependencies of HomeBaseAssignDevicesHelpActivity. Construction registers an
 * ActivityInjector, built from this activity and the code 18, as a context-available listener.
 * inject reaches the application component through the generated component and fills the base
 * activity fields and clientConfigurationService. Because of the injected flag, inject acts only
 * on its first call.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

/* Hilt class created to include inject method in activities    */
public abstract class Hilt_HomeBaseAssignDevicesHelpActivity extends BaseActivity {

    /**
     * The flag is set before any field is filled, so a later call does nothing even if the first
     * one threw partway.
     */
    private boolean injected = false;

    public Hilt_HomeBaseAssignDevicesHelpActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement both AssignDevicesHelpInjector and
            // ActivityModule, and this must be a HomeBaseAssignDevicesHelpActivity; otherwise the
            // casts throw ClassCastException.
            AssignDevicesHelpInjector component = (AssignDevicesHelpInjector) this.generatedComponent();
            HomeBaseAssignDevicesHelpActivity activity = (HomeBaseAssignDevicesHelpActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent appComp = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComp.preferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComp.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) appComp.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComp.sharedServiceProvider.get());
            // This field is assigned directly after the base injections rather than through
            // BaseActivityInjector.
            activity.clientConfigurationService = (ApptentiveSettingsProvider) appComp.dataServiceProvider.get();
        }
    }
}
