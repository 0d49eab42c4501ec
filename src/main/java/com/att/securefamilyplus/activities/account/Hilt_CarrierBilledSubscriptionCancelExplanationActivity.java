/*
 * Injection base for the carrier-billed cancel-explanation activity, using the same
 * listener-then-inject() pattern. Once a context is available, inject() reads the application
 * component from the activity's component and sets the four base fields through
 * BaseActivityInjector. It then assigns analytics, a DeactivateDependencies built from price-plan,
 * scheduler and deactivation-service objects, the rating engine and a DialogHolder. The injected
 * flag stops a second pass.
 */
package com.att.securefamilyplus.activities.account;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.settings.deactivate.DeactivateDependencies;
import com.att.securefamilyplus.helpers.DialogHolder;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CarrierBilledSubscriptionCancelExplanationActivity extends BaseSubscriptionCancelExplanationActivity {

    /**
     * Private to this class, so it is separate from any flag in parent classes, and only this
     * override of inject() consults it.
     */
    private boolean injected = false;

    public Hilt_CarrierBilledSubscriptionCancelExplanationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 10 of ActivityInjector; each Hilt base uses a distinct number.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 10));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set before the first provider call, so a provider that throws leaves the instance marked
        // as injected and only partly filled.
        injected = true;
        CarrierBilledSubscriptionCancelExplanationComponent component = (CarrierBilledSubscriptionCancelExplanationComponent) generatedComponent();
        CarrierBilledSubscriptionCancelExplanationActivity carrierBilledSubscriptionCancelExplanationActivity = (CarrierBilledSubscriptionCancelExplanationActivity) this;
        // Kept as a local because it is needed twice: for the application component here, and for
        // the activity handed to DialogHolder at the end.
        ActivityModule activityModule = (ActivityModule) component;
        ApplicationComponent applicationComponent = activityModule.appComponent;
        BaseActivityInjector.injectPreferencesManager(carrierBilledSubscriptionCancelExplanationActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(carrierBilledSubscriptionCancelExplanationActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(carrierBilledSubscriptionCancelExplanationActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(carrierBilledSubscriptionCancelExplanationActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        carrierBilledSubscriptionCancelExplanationActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        // A new DeactivateDependencies is constructed on each injection pass instead of being read
        // from a provider. Its third argument comes from the static
        // ApplicationComponent.createDeactivationService factory, which is given the application
        // component.
        carrierBilledSubscriptionCancelExplanationActivity.viewModel = new DeactivateDependencies((PricePlanService) applicationComponent.pricePlanServiceProvider.get(), (SchedulerProvider) applicationComponent.schedulerProviderProvider.get(), ApplicationComponent.createDeactivationService(applicationComponent));
        // The same rating engine as the base field, assigned to the subclass's own field.
        carrierBilledSubscriptionCancelExplanationActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        // DialogHolder receives the module's activity field, not the cast reference to this
        // instance.
        carrierBilledSubscriptionCancelExplanationActivity.authenticationDialogUtils = new DialogHolder(activityModule.activity);
    }
}
