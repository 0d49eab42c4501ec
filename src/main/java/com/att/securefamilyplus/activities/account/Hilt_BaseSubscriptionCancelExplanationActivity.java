/*
 * Base activity that fills its dependencies once a context becomes available. The constructor
 * registers an ActivityInjector listener, and inject() then takes the application component from
 * the activity's component. It hands preferences, analytics, rating engine and shared service to
 * BaseActivityInjector and then sets the analytics field. Once the injected flag is set, later
 * calls to inject() return without touching any field.
 */
package com.att.securefamilyplus.activities.account;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_BaseSubscriptionCancelExplanationActivity extends BaseSessionActivity {

    /**
     * Private, so only this class's inject() reads or writes it; an override in a subclass keeps
     * its own separate flag.
     */
    private boolean injected = false;

    public Hilt_BaseSubscriptionCancelExplanationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before any context is attached; the
        // second argument selects the per-class branch of ActivityInjector.
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 9));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before any provider is called, so if a provider throws, a later call
        // will not retry injection.
        injected = true;
        // The component object must implement both this component interface and ActivityModule;
        // otherwise a ClassCastException is thrown here or two lines down.
        BaseSubscriptionCancelExplanationComponent component = (BaseSubscriptionCancelExplanationComponent) generatedComponent();
        // This cast fails with ClassCastException unless the running instance is a
        // BaseSubscriptionCancelExplanationActivity.
        BaseSubscriptionCancelExplanationActivity baseSubscriptionCancelExplanationActivity = (BaseSubscriptionCancelExplanationActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        BaseActivityInjector.injectPreferencesManager(baseSubscriptionCancelExplanationActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(baseSubscriptionCancelExplanationActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(baseSubscriptionCancelExplanationActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(baseSubscriptionCancelExplanationActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        baseSubscriptionCancelExplanationActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
