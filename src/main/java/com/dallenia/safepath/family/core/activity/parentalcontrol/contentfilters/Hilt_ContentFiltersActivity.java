/*
 * Injects dependencies into ContentFiltersActivity through Hilt. The constructor registers a
 * context-available listener, and inject() fills the base activity fields through
 * BaseActivityInjector and then the activity's own fields from the shared ApplicationComponent.
 * The injected flag makes inject() run its body at most once per instance, so repeated calls leave
 * earlier values in place.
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

public abstract class Hilt_ContentFiltersActivity extends ContentFiltersApptentivFeedbackActivity {
    private boolean injected = false;

    public Hilt_ContentFiltersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor puts the listener in place before any context becomes
        // available to the activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 10));
    }

    @Override
    public void inject() {
        // The flag is set before any field is filled, so a repeated call returns at once, even
        // after a provider threw partway through the first.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the marker type and then to ActivityModule to reach
            // appComponent; a component of another type fails with ClassCastException.
            ContentFiltersMarker contentFiltersMarker = (ContentFiltersMarker) generatedComponent();
            ContentFiltersActivity contentFiltersActivity = (ContentFiltersActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) contentFiltersMarker).appComponent;
            BaseActivityInjector.injectPreferencesManager(contentFiltersActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(contentFiltersActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(contentFiltersActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(contentFiltersActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            contentFiltersActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            contentFiltersActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            contentFiltersActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            // The rating engine and analytics providers are asked again for the subclass fields
            // after BaseActivityInjector got its own values; whether both receive one instance
            // depends on each provider's scope.
            contentFiltersActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            contentFiltersActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // A new ContentFiltersUtils is created on each injection rather than taken from the
            // component.
            contentFiltersActivity.contentFiltersUtils = new ContentFiltersUtils();
            contentFiltersActivity.helpScreen = ActivityModule.provideContentFilter();
        }
    }
}
