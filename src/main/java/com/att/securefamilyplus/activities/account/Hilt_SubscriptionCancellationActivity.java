/*
 * Injection base for the subscription cancellation activity. Once a context is available, inject()
 * finds the application component through the activity's component and delegates the four common
 * base fields to BaseActivityInjector. It then sets a DeactivateDependencies made from a
 * price-plan service, a scheduler provider and a deactivation service, and finally the analytics
 * field. A private flag turns any later call into a no-op.
 */
package com.att.securefamilyplus.activities.account;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.settings.deactivate.DeactivateDependencies;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_SubscriptionCancellationActivity extends BaseSessionActivity {

    /**
     * Private, so only this class's inject() reads or writes it.
     */
    private boolean injected = false;

    public Hilt_SubscriptionCancellationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 12 of ActivityInjector; adding the listener in the constructor ensures injection runs on context
        // attach.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 12));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Marked before the providers are called, so an exception from one of them leaves the
        // activity partly injected with no retry.
        injected = true;
        // The object returned by generatedComponent() must implement both this interface and
        // ActivityModule, or a ClassCastException is thrown.
        SubscriptionCancellationComponent component = (SubscriptionCancellationComponent) generatedComponent();
        SubscriptionCancellationActivity subscriptionCancellationActivity = (SubscriptionCancellationActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        BaseActivityInjector.injectPreferencesManager(subscriptionCancellationActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(subscriptionCancellationActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(subscriptionCancellationActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(subscriptionCancellationActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        // Builds fresh deactivation dependencies here, so instances are not shared between screens.
        subscriptionCancellationActivity.viewModel = new DeactivateDependencies((PricePlanService) applicationComponent.pricePlanServiceProvider.get(), (SchedulerProvider) applicationComponent.schedulerProviderProvider.get(), ApplicationComponent.createDeactivationService(applicationComponent));
        // Analytics is assigned after viewModel; the same switchingProvider also feeds the base
        // tracker field set above.
        subscriptionCancellationActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
