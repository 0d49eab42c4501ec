package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Injection base for ReplaceFamilyProfileActivity; fills the base-activity fields and the
 * profile-edit fields from the application component.
 */
public abstract class Hilt_ReplaceFamilyProfileActivity extends BaseProfileEditActivity {
    public Hilt_ReplaceFamilyProfileActivity() {
        super();
        // Registering here, in the constructor, makes the listener fire once a context exists,
        // before the subclass's own setup can read injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 0));
    }

    private boolean injected = false;

    @Override
    public void inject() {
        // The flag makes inject idempotent; a second call from the listener or a subclass leaves
        // the fields already set untouched.
        if (!injected) {
            injected = true;
            ReplaceFamilyProfileActivity_GeneratedInjector injector = ((ReplaceFamilyProfileActivity_GeneratedInjector) generatedComponent());
            ReplaceFamilyProfileActivity activity = (ReplaceFamilyProfileActivity) this;
            // Every dependency comes from the application component, so these fields live as long
            // as that component scopes them.
            ApplicationComponent applicationComponent = ((ActivityComponent) injector).applicationComponent;
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.preferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The rating engine and tracker are set both through BaseActivityInjector and
            // directly; both assignments read the same providers.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
        }
    }
}
