/*
 * Base for the privilege chooser screen that fills its dependencies once the activity has a
 * context. The constructor registers an ActivityContextListener built from this activity and the
 * value 29. inject() runs once. It takes the application component from the object returned by
 * generatedComponent(), fills the BaseActivity fields through BaseActivityInjector, and then sets
 * the screen's own analytics and scheduler fields.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_PrivilegeChooserActivity extends BaseActivity {
    /**
     * The flag is set before any provider is read, so a second call does nothing, even if the
     * first call failed partway.
     */
    private boolean injected = false;

    public Hilt_PrivilegeChooserActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 29));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts require that generatedComponent() returns an object that is both a
            // PrivilegeChooserComponent and an ActivityModule, and that this object is a
            // PrivilegeChooserActivity; otherwise they throw ClassCastException.
            PrivilegeChooserComponent generatedComponent = ((PrivilegeChooserComponent) generatedComponent());
            PrivilegeChooserActivity activity = (PrivilegeChooserActivity) this;

            ApplicationComponent appComponent  = ((ActivityModule) generatedComponent).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker)appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine)appComponent.ratingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService)appComponent.sharedServiceProvider.get());
            // This reads switchingProvider a second time. Whether it returns the same tracker as
            // the one given to BaseActivityInjector depends on that provider.
            activity.analytics = (AnalyticsTracker)appComponent.switchingProvider.get();
            activity.schedulerProvider = (SchedulerProvider)appComponent.schedulerProvider.get();

        }
    }
}
