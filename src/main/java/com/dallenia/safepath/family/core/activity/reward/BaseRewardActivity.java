/*
 * Supplies the injection step for the rewards screen: the constructor registers a
 * context-available listener, and inject copies services from the application component into the
 * activity. inject runs its body once per instance, guarded by the injected flag. It casts itself
 * to RewardsActivity, so only that subclass can use it. It fills the base-class fields through
 * BaseActivityInjector and the activity's own fields straight from the component's providers.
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

public abstract class BaseRewardActivity extends BaseProfileEditActivity
{
    /**
     * Starts false and is set true on the first inject call, so any later call returns at once.
     */
    private boolean injected;
    
    public BaseRewardActivity() {
        this.injected = false;
        // Registered in the constructor, before any context exists, so the listener is in place
        // when the activity's context becomes available.
        this.addOnContextAvailableListener(new HiltContextAvailableListener(this, 28));
    }
    
    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the casts below, so if a cast throws ClassCastException, a later
        // call still returns early.
        this.injected = true;
        // The generated component is cast to RewardActivityComponent and then to ActivityModule to
        // reach applicationComponent.
        final RewardActivityComponent component = (RewardActivityComponent)this.generatedComponent();
        final RewardsActivity activity = (RewardsActivity)this;
        final ApplicationComponent applicationComponent = ((ActivityModule)component).applicationComponent;
        BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
        BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker)applicationComponent.analyticsProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine)applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService)applicationComponent.sharedServiceProvider.get());
        activity.eventBus = (EventBus)applicationComponent.eventBusProvider.get();
        activity.profileService = (ProfileService)applicationComponent.profileServiceProvider.get();
        activity.schedulerProvider = (SchedulerProvider)applicationComponent.schedulerProviderProvider.get();
        // The rating engine and analytics are read from their providers again for the activity's
        // own fields, apart from the base-class injection above.
        activity.apptentiveRatingEngine = (ApptentiveRatingEngine)applicationComponent.apptentiveRatingEngineProvider.get();
        activity.analytics = (AnalyticsTracker)applicationComponent.analyticsProvider.get();
    }
}
