/*
 * Base activity that fills the BaseActivity fields of NotificationsPermissionExplanationActivity.
 * Its constructor registers a context-available listener built with this activity and the value 6.
 * inject() casts the component from generatedComponent() through NotificationsComponent to
 * ActivityModule to reach the application component. Unlike the alarms and reminders base, it sets
 * no field declared on the subclass itself.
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

public abstract class Hilt_NotificationsPermissionExplanationActivity extends BaseActivity {
    /**
     * Flipped before any assignment, so the four BaseActivityInjector calls happen once per
     * instance.
     */
    private boolean injected;

    public Hilt_NotificationsPermissionExplanationActivity() {
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 6));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            NotificationsComponent notificationsComponent = (NotificationsComponent) generatedComponent();
            // Throws ClassCastException if a class other than
            // NotificationsPermissionExplanationActivity extends this base.
            NotificationsPermissionExplanationActivity notificationsPermissionExplanationActivity = (NotificationsPermissionExplanationActivity) this;
            ActivityModule activityModule = (ActivityModule) notificationsComponent;
            ApplicationComponent appComponent = activityModule.appComponent;
            // Each value comes straight from a provider's get() call or, for preferences, from
            // createPreferencesManager().
            BaseActivityInjector.injectPreferencesManager(notificationsPermissionExplanationActivity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(notificationsPermissionExplanationActivity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(notificationsPermissionExplanationActivity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(notificationsPermissionExplanationActivity, (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
