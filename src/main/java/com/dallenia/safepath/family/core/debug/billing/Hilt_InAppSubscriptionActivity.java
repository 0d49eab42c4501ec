/*
 * Injects dependencies into InAppSubscriptionActivity, which must be the concrete subclass because
 * inject casts this to that type. The constructor registers a context-available listener, an
 * ActivityInjector built with kind 18, before any context exists. inject pulls the base-activity
 * services from the application component, then fills the subclass's billing helper, price plan
 * service, account service and scheduler provider. A flag makes every call after the first do
 * nothing.
 */
package com.dallenia.safepath.family.core.debug.billing;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_InAppSubscriptionActivity extends BaseActivity {
    /**
     * Set to true before any field is assigned, so a repeat call, even one made while injecting,
     * returns at once.
     */
    private boolean injected = false;

    public Hilt_InAppSubscriptionActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component is cast to both BillingComponent and ActivityModule, so it must
        // implement both. Its appComponent supplies the application-wide providers used below.
        BillingComponent billingComponent = (BillingComponent) generatedComponent();
        InAppSubscriptionActivity inAppSubscriptionActivity = (InAppSubscriptionActivity) this;
        ActivityModule activityModule = (ActivityModule) billingComponent;
        ApplicationComponent applicationComponent = activityModule.appComponent;
        BaseActivityInjector.setPreferencesManager(inAppSubscriptionActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.setAnalyticsTracker(inAppSubscriptionActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.setApptentiveRatingEngine(inAppSubscriptionActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.setSharedService(inAppSubscriptionActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        // The billing helper and the account service come from create methods, while the other
        // fields are read from providers.
        inAppSubscriptionActivity.inAppSubscriptionManager = activityModule.createBillingHelper();
        inAppSubscriptionActivity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
        inAppSubscriptionActivity.accountService = applicationComponent.createSyncService();
        inAppSubscriptionActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    }
}
