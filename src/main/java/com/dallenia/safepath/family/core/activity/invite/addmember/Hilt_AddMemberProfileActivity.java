/*
 * Base for AddMemberProfileActivity that fills its dependencies from the application component.
 * The constructor registers a context-available listener. inject copies the preferences manager,
 * analytics tracker, rating engine and shared service into the BaseActivity fields through
 * BaseActivityInjector. It then sets the activity's own analytics, pricePlanService and
 * schedulerProvider.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_AddMemberProfileActivity extends BaseActivity {
    /**
     * Guards inject so the fields are set only once per instance, even if inject is called again.
     */
    private boolean injected;

    public Hilt_AddMemberProfileActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Runs from the constructor, so the listener is in place before any context is attached.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 26));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume that this is an AddMemberProfileActivity and that the generated
            // component is an ActivityModule; otherwise the first injection throws a
            // ClassCastException.
            AddMemberComponent component = (AddMemberComponent) generatedComponent();
            AddMemberProfileActivity activity = (AddMemberProfileActivity) this;
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferences(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentive(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            activity.pricePlanService = (PricePlanService) appComponent.pricePlanServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
        }
    }
}
