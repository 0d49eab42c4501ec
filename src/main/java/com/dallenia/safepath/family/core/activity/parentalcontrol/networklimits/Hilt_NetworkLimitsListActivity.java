/*
 * Base class for the network-limits list screen whose inject() copies dependencies from the
 * ApplicationComponent into the activity's fields. The constructor registers a
 * ContextAvailableListener tagged 15, and the injected flag keeps the assignments to one pass. The
 * fields it sets match the edit base, except that no validator is created.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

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

public abstract class Hilt_NetworkLimitsListActivity extends BaseProfileEditActivity {
    /**
     * Set before the casts, so a second inject() returns immediately.
     */
    private boolean injected = false;

    public Hilt_NetworkLimitsListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Tag 15 identifies this screen to the listener, after 13 for edit and 14 for intro.
        addOnContextAvailableListener(new ContextAvailableListener(this, 15));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        NetworkLimitsListComponent component = (NetworkLimitsListComponent) generatedComponent();
        // Requires this object to be a NetworkLimitsListActivity and the component to be an
        // ActivityModule; otherwise ClassCastException is thrown with injected already true.
        NetworkLimitsListActivity activity = (NetworkLimitsListActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
        BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
        BaseActivityInjector.injectAnalytics(activity,
                (AnalyticsTracker) applicationComponent.analyticsProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(activity,
                (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity,
                (SharedService) applicationComponent.sharedServiceProvider.get());
        activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        // analytics is assigned directly here as well as through injectAnalytics, each time from a
        // separate get() on analyticsProvider.
        activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    }
}
