/*
 * Base for the device setup screen that supplies its dependencies once the activity has a context.
 * The constructor registers a ContextAvailableListener with index 0, and that listener calls back
 * into this class's inject(). inject() runs once. It fills the BaseActivity fields from the
 * application component, then sets the screen's analytics and scheduler and a lazy invite SMS
 * builder.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SetUpDeviceActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_SetUpDeviceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 0 must stay paired with this class, because case 0 of ContextAvailableListener
        // casts the activity to Hilt_SetUpDeviceActivity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    @Override
    public void inject() {
        // The flag is set before any provider is read, so later calls do nothing even if an
        // earlier one threw partway.
        if (!this.injected) {
            this.injected = true;
            SetUpDeviceComponent generatedComponent = ((SetUpDeviceComponent) generatedComponent());
            SetUpDeviceActivity activity = (SetUpDeviceActivity) this;

            ApplicationComponent component  = ((ActivityModule) generatedComponent).appComponent;

            BaseActivityInjector.injectPreferencesManager(activity, component.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity,(AnalyticsTracker)component.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,(ApptentiveRatingEngine)component.ratingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,(SharedService)component.sharedServiceProvider.get());

            activity.analytics = (AnalyticsTracker)component.switchingProvider.get();
            activity.schedulerProvider = (SchedulerProvider)component.schedulerProvider.get();
            // DoubleCheck.lazy holds off creating the builder until the first get(), then returns
            // that same instance on every later call.
            activity.inviteSmsBuilder = dagger.internal.DoubleCheck.lazy(component.inviteSmsBuilderProvider);
        }
    }
}
