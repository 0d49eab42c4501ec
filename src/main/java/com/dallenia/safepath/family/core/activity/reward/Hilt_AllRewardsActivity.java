/*
 * Fills the dependencies of AllRewardsActivity from the application component. The constructor
 * registers a listener, and once a context is available, that listener leads to inject(), which
 * pulls each value from the component. The injected flag lets inject() do its work at most once
 * per instance. The cast to AllRewardsActivity means this base works only as that activity or a
 * subclass of it.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of AllRewardsActivity that fills its dependencies from the application component once a
 * context is available.
 */
public abstract class Hilt_AllRewardsActivity extends BaseProfileEditActivity {
    /**
     * Set to true at the start of the first inject() and never set back, so this instance is not
     * injected again.
     */
    private boolean injected = false;

    public Hilt_AllRewardsActivity() {
        // Index 25 of the shared listener calls inject() on this class.
        this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 25));
    }

    @Override
    public void inject() {
        // Guarded so that a second call does nothing.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AllRewardsActivity activity = (AllRewardsActivity) this;
        // The cast throws unless generatedComponent() is an ActivityModule. The application
        // component it holds supplies every value below.
        ApplicationComponent applicationComponent = ((ActivityModule) this.generatedComponent()).applicationComponent;
        BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
        BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
        // Fields set directly on the activity, after the shared base injections above.
        activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
        activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        // The rating engine is taken from its provider a second time; whether it matches the one
        // passed to injectApptentiveRatingEngine depends on how that provider is scoped.
        activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
    }
}
