/*
 * Sets the activity's dependencies from the application component once a context is available. The
 * constructor registers inject as a context-available listener. inject then copies the preferences
 * manager, analytics tracker, rating engine and shared service from the component into the base
 * activity's fields.
 */
package com.dallenia.safepath.family.core.activity.messaging;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Injection base for MessagingManagementActivity: the base activity's fields, set once a context
 * is available (before onCreate), so that the hosted messaging fragment finds its component.
 */
public abstract class Hilt_MessagingManagementActivity extends BaseActivity {

    /**
     * Guards inject so the fields are set only on its first call, even if the listener fires again
     * or inject is called directly.
     */
    private boolean injected = false;

    public Hilt_MessagingManagementActivity() {
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            MessagingManagementActivity activity = (MessagingManagementActivity) this;
            // The generated component is cast to ActivityModule; its appComponent supplies every
            // value set below.
            ApplicationComponent appComponent = ((ActivityModule) this.generatedComponent()).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
        }
    }
}
