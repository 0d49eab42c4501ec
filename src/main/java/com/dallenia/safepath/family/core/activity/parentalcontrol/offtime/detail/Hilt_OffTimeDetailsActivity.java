/*
 * Sets up field injection for OffTimeDetailsActivity, which must be the concrete subclass because
 * inject() casts this to it. The constructor registers a ContextAvailableListener built with this
 * activity. inject() reaches the ApplicationComponent through the generated component, fills the
 * base-class members through BaseActivityInjector, and then sets the activity's own fields. A
 * private flag limits that work to the first call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail;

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

public abstract class Hilt_OffTimeDetailsActivity extends BaseProfileEditActivity {
    /**
     * Set on the first inject() call, so later calls return without fetching from the providers
     * again.
     */
    private boolean injected = false;

    public Hilt_OffTimeDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, so it is in place before the activity receives any
        // lifecycle callback.
        addOnContextAvailableListener(new ContextAvailableListener(this, 17));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            OffTimeDetailsActivity offTimeDetailsActivity = (OffTimeDetailsActivity) this;
            // The generated component must be both an OffTimeDetailsActivityComponent and an
            // ActivityModule, or these casts throw ClassCastException.
            OffTimeDetailsActivityComponent offTimeDetailsActivityComponent = (OffTimeDetailsActivityComponent) generatedComponent();
            ApplicationComponent applicationComponent = ((ActivityModule) offTimeDetailsActivityComponent).applicationComponent;
            BaseActivityInjector.injectPreferencesManager(offTimeDetailsActivity, applicationComponent.createPreferencesManager());
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            BaseActivityInjector.injectAnalytics(offTimeDetailsActivity, analyticsTracker);
            ApptentiveRatingEngine apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            BaseActivityInjector.injectApptentiveRatingEngine(offTimeDetailsActivity, apptentiveRatingEngine);
            SharedService sharedService = (SharedService) applicationComponent.sharedServiceProvider.get();
            BaseActivityInjector.injectSharedService(offTimeDetailsActivity, sharedService);
            // The activity's own fields are set after the base-class ones, and analytics and the
            // rating engine are fetched from their providers a second time here.
            offTimeDetailsActivity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            offTimeDetailsActivity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            offTimeDetailsActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProvider.get();
            offTimeDetailsActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            offTimeDetailsActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
