/*
 * Base class for the network-limits edit screen whose inject() fills the activity's dependency
 * fields from the ApplicationComponent, which it reaches by casting the generated component to
 * ActivityModule. The constructor registers a ContextAvailableListener with tag 13 on the
 * activity. The injected flag limits the field assignment to the first inject() call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

import android.content.res.Resources;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.ResourceProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_NetworkLimitsEditActivity extends BaseProfileEditActivity {
    /**
     * Set before any field is assigned, so a repeated inject() returns at once and never swaps in
     * new provider results.
     */
    private boolean injected = false;

    public Hilt_NetworkLimitsEditActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Tag 13 is what the listener receives for this screen; the intro and list bases pass 14
        // and 15.
        addOnContextAvailableListener(new ContextAvailableListener(this, 13));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // Both casts require this object to be a NetworkLimitsEditActivity built with an
        // ActivityModule component; a mismatch throws ClassCastException after injected is already
        // true.
        NetworkLimitsEditComponent component = (NetworkLimitsEditComponent) generatedComponent();
        NetworkLimitsEditActivity activity = (NetworkLimitsEditActivity) this;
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
        // Built new on each injection instead of coming from a provider, and wraps the application
        // Resources so the validator can read its data, text and call bounds.
        activity.validator = new NetworkLimitsValidator(
                new ResourceProvider((Resources) applicationComponent.resourcesProvider.get()));
        activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    }
}
