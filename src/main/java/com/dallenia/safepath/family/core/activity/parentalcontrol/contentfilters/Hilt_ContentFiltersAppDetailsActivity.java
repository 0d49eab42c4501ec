/*
 * Injects dependencies into ContentFiltersAppDetailsActivity through Hilt. The constructor
 * registers a context-available listener, and inject() sets the base activity fields through
 * BaseActivityInjector before the activity's own fields, all drawn from the shared
 * ApplicationComponent. Because the injected flag is checked first, the body runs at most once per
 * instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.ContentFiltersUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ContentFiltersAppDetailsActivity extends ContentFiltersApptentivFeedbackActivity {
    private boolean injected = false;

    public Hilt_ContentFiltersAppDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 11));
    }

    @Override
    public void inject() {
        // Setting the flag first means a second call is a no-op, even if the first stopped on an
        // exception from a provider.
        if (!this.injected) {
            this.injected = true;
            // The component must be a ContentFiltersOptions that is also an ActivityModule; either
            // cast throws ClassCastException otherwise.
            ContentFiltersOptions contentFiltersOptions = (ContentFiltersOptions) generatedComponent();
            ContentFiltersAppDetailsActivity contentFiltersAppDetailsActivity = (ContentFiltersAppDetailsActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) contentFiltersOptions).appComponent;
            BaseActivityInjector.injectPreferencesManager(contentFiltersAppDetailsActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(contentFiltersAppDetailsActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(contentFiltersAppDetailsActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(contentFiltersAppDetailsActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            contentFiltersAppDetailsActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            contentFiltersAppDetailsActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            contentFiltersAppDetailsActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            // These two providers were already queried for the base fields; calling them again
            // returns the same object only if the provider is scoped.
            contentFiltersAppDetailsActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            contentFiltersAppDetailsActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // Each injection creates its own ContentFiltersUtils instead of fetching one from the
            // component, and helpScreen comes from a static provider.
            contentFiltersAppDetailsActivity.contentFiltersUtils = new ContentFiltersUtils();
            contentFiltersAppDetailsActivity.helpScreen = ActivityModule.provideContentFilter();
        }
    }
}
