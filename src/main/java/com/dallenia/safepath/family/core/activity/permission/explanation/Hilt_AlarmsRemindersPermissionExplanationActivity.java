/*
 * Base activity that fills the fields of AlarmsRemindersPermissionExplanationActivity from the
 * application component. The constructor registers a context-available listener built with this
 * activity and the value 5. inject() resolves the component through generatedComponent() and casts
 * it to AlarmsRemindersComponent and then ActivityModule to reach the application component. The
 * injected flag makes every inject() call after the first do nothing.
 */
package com.dallenia.safepath.family.core.activity.permission.explanation;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AlarmsRemindersPermissionExplanationActivity extends BaseActivity {
    /**
     * Set to true before any field is assigned, so the assignments in inject() run at most once
     * per instance.
     */
    private boolean injected;

    public Hilt_AlarmsRemindersPermissionExplanationActivity() {
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 5));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            AlarmsRemindersComponent alarmsRemindersComponent = (AlarmsRemindersComponent) generatedComponent();
            // This cast only succeeds when the instance is an
            // AlarmsRemindersPermissionExplanationActivity; any other subclass fails here with
            // ClassCastException.
            AlarmsRemindersPermissionExplanationActivity alarmsRemindersPermissionExplanationActivity = (AlarmsRemindersPermissionExplanationActivity) this;
            ActivityModule activityModule = (ActivityModule) alarmsRemindersComponent;
            ApplicationComponent appComponent = activityModule.appComponent;
            // The preferences manager comes from a factory method on the application component,
            // while the other values each come from a provider's get() call.
            BaseActivityInjector.injectPreferencesManager(alarmsRemindersPermissionExplanationActivity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(alarmsRemindersPermissionExplanationActivity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(alarmsRemindersPermissionExplanationActivity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(alarmsRemindersPermissionExplanationActivity, (SharedService) appComponent.sharedServiceProvider.get());
            // switchingProvider.get() is called a second time to fill the subclass's own analytics
            // field, separate from the value given to injectAnalytics.
            alarmsRemindersPermissionExplanationActivity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }
}
