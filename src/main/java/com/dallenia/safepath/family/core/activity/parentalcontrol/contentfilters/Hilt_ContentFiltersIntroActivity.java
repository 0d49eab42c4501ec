/*
 * Injects dependencies into ContentFiltersIntroActivity through Hilt; unlike the other content
 * filter activities it extends BaseProfileEditActivity. The constructor registers a
 * context-available listener, and inject() sets the base fields through BaseActivityInjector, then
 * the event bus, profile service, scheduler provider, rating engine and analytics. The injected
 * flag limits the body to one run per instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ContentFiltersIntroActivity extends BaseProfileEditActivity {
    private boolean injected = false;

    public Hilt_ContentFiltersIntroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so it is registered before the activity has a context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 12));
    }

    @Override
    public void inject() {
        // The flag flips before any assignment, so later calls skip the body whether or not the
        // first call finished.
        if (!this.injected) {
            this.injected = true;
            // Two casts reach appComponent: first to ContentFiltersTag, then to ActivityModule; a
            // component of any other type throws ClassCastException.
            ContentFiltersTag contentFiltersTag = (ContentFiltersTag) generatedComponent();
            ContentFiltersIntroActivity contentFiltersIntroActivity = (ContentFiltersIntroActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) contentFiltersTag).appComponent;
            BaseActivityInjector.injectPreferencesManager(contentFiltersIntroActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(contentFiltersIntroActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(contentFiltersIntroActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(contentFiltersIntroActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            contentFiltersIntroActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            contentFiltersIntroActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            contentFiltersIntroActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            // The rating engine and analytics are fetched a second time for these fields; the
            // values match the base ones only when the provider returns a shared instance.
            contentFiltersIntroActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            contentFiltersIntroActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
