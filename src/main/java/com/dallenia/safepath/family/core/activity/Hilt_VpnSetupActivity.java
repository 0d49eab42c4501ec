/*
 * Base for VpnSetupActivity, built on BaseSessionActivity, that fills its dependencies. The
 * constructor registers an OnboardingInjector through a private helper. inject() fills the base
 * fields through BaseActivityInjector. It then sets the VPN manager, analytics, rating engine and
 * EventBus from the application component, and the onboardingRouter from the activity module. A
 * flag keeps this to one run.
 */
package com.dallenia.safepath.family.core.activity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_VpnSetupActivity extends BaseSessionActivity {

    /**
     * Makes inject() run its body at most once per instance.
     */
    private boolean injected = false;

    public Hilt_VpnSetupActivity() {
        // Registration is moved into a helper that only the constructor calls.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registers the injector listener for when a context becomes available.
        addOnContextAvailableListener(new OnboardingInjector(this, 18));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before any provider call, so partial failure is not retried on a later inject().
            this.injected = true;
            // The component must implement VpnSetupComponent and ActivityModule or these casts
            // throw.
            VpnSetupComponent injector = ((VpnSetupComponent) this.generatedComponent());
            VpnSetupActivity vpnSetupActivity = (VpnSetupActivity) this;
            ApplicationComponent injectComponent = ((ActivityModule) injector).appComponent;
            BaseActivityInjector.injectPreferencesManager(vpnSetupActivity, injectComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(vpnSetupActivity, (AnalyticsTracker) injectComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(vpnSetupActivity, (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(vpnSetupActivity, (SharedService) injectComponent.sharedServiceProvider.get());
            vpnSetupActivity.vpnManager = (ParentalControlVpnManager) injectComponent.vpnManagerProvider.get();
            // Unlike the other fields, this comes from the activity module itself via
            // createAlertHelper, not from the application component.
            vpnSetupActivity.onboardingRouter = ((ActivityModule) injector).createAlertHelper();
            vpnSetupActivity.analytics = (AnalyticsTracker) injectComponent.switchingProvider.get();
            // Requested again after injectApptentiveRatingEngine above; whether both get one
            // instance depends on that provider's scope.
            vpnSetupActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) injectComponent.apptentiveRatingEngineProvider.get();
            vpnSetupActivity.eventBus = (EventBus) injectComponent.eventBusProvider.get();
        }
    }
}
