/*
 * Injection base for a carousel activity that needs a scheduler, an analytics tracker and an
 * onboarding router on top of the common fields. The constructor registers an ActivityInjector
 * listener. When it fires, inject() resolves the application component through the activity's
 * component and fills the base fields through BaseActivityInjector. It then sets the three extra
 * fields, and the injected flag limits this to one pass.
 */
package com.att.securefamilyplus.activities.carousel;

import androidx.appcompat.app.ActivityInjector;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.carousel.base.BaseCarouselActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CompanionWelcomeWhatIsNewActivity extends BaseCarouselActivity {

    /**
     * Private to this class; only its inject() override reads it.
     */
    private boolean injected = false;

    public Hilt_CompanionWelcomeWhatIsNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 13 of ActivityInjector links context availability to inject().
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set first, so a provider that throws leaves the activity marked as injected but only
        // partly filled.
        injected = true;
        CompanionWelcomeComponent component = (CompanionWelcomeComponent) generatedComponent();
        CompanionWelcomeWhatIsNewActivity companionWelcomeWhatIsNewActivity = (CompanionWelcomeWhatIsNewActivity) this;
        // Held locally because both the application component and createAlertHelper() come from
        // the module.
        ActivityModule activityModule = (ActivityModule) component;
        ApplicationComponent applicationComponent = activityModule.appComponent;
        BaseActivityInjector.injectPreferencesManager(companionWelcomeWhatIsNewActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(companionWelcomeWhatIsNewActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(companionWelcomeWhatIsNewActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(companionWelcomeWhatIsNewActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        companionWelcomeWhatIsNewActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        companionWelcomeWhatIsNewActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        // onboardingRouter comes from the activity module's createAlertHelper factory rather than
        // from the application component.
        companionWelcomeWhatIsNewActivity.onboardingRouter = activityModule.createAlertHelper();
    }
}
