/*
 * Fills a ReplaceFamilyProfileActivity's fields once a context is available. Unlike the activities
 * that register an ActivityInjector, its constructor registers an OnboardingInjector. inject()
 * casts generatedComponent() to OnboardingComponent and then to ActivityModule to reach the
 * application component. It sets the four BaseActivity fields with BaseActivityInjector, then the
 * event bus, profile service, scheduler, rating engine and analytics fields. A flag limits the
 * work to the first call.
 */
package com.att.securefamilyplus.activities.onboarding;

import com.att.securefamilyplus.activities.ActivityModule;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ReplaceFamilyProfileActivity extends BaseProfileEditActivity {
    /**
     * Set on the first inject() call, so later calls assign nothing.
     */
    private boolean injected = false;

    public Hilt_ReplaceFamilyProfileActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 0));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            OnboardingComponent component = ((OnboardingComponent) generatedComponent());
            // The cast requires the runtime object to be a ReplaceFamilyProfileActivity, or
            // ClassCastException is thrown.
            ReplaceFamilyProfileActivity replaceFamilyProfileActivity = (ReplaceFamilyProfileActivity) this;
            BaseActivityInjector.injectPreferencesManager(replaceFamilyProfileActivity, ((ActivityModule)component).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(replaceFamilyProfileActivity, (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(replaceFamilyProfileActivity, (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(replaceFamilyProfileActivity, (SharedService) ((ActivityModule)component).appComponent.provideSharedServicePROAProvider.get());
            replaceFamilyProfileActivity.eventBus = (EventBus) ((ActivityModule)component).appComponent.provideEventBusProvider.get();
            replaceFamilyProfileActivity.profileService = (ProfileService) ((ActivityModule)component).appComponent.provideProfileServiceProvider.get();
            replaceFamilyProfileActivity.schedulerProvider = (SchedulerProvider) ((ActivityModule)component).appComponent.provideSchedulerProviderProvider.get();
            // Reads the same rating-engine provider already passed to
            // injectApptentiveRatingEngine, this time into the activity's own field.
            replaceFamilyProfileActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) ((ActivityModule)component).appComponent.bindApptentiveRatingEngineProvider.get();
            // Likewise uses the same provider as injectAnalyticsTracker, storing the result in the
            // activity's analytics field.
            replaceFamilyProfileActivity.analytics = (AnalyticsTracker) ((ActivityModule)component).appComponent.provideAnalyticsTrackerProvider.get();
        }
    }
}
