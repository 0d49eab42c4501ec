/*
 * Base activity for the device-invite screen that fills in the screen's dependencies once, taking
 * each one from the application component's providers. The constructor registers a listener for
 * when the activity's context becomes available. inject() casts the generated component to
 * InviteDevicesActivityInjector and casts itself to InviteDevicesActivity, so it only works when
 * the concrete class is that activity. Members shared with the base class are set through
 * BaseActivityInjector first, and the screen's own fields are assigned after them.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class InviteDevicesBaseActivity extends BaseActivity {
    /**
     * Guards inject() so that any call after the first does nothing.
     */
    private boolean injected = false;

    public InviteDevicesBaseActivity() {
        // Registered in the constructor, before any context exists, so the listener runs once the
        // activity's context becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this, 18));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before any dependency is resolved, so a call that re-enters during
            // injection returns at once.
            this.injected = true;
            // Both casts throw ClassCastException if the generated component is not this injector
            // type or if this object is not an InviteDevicesActivity.
            InviteDevicesActivityInjector injector = (InviteDevicesActivityInjector) generatedComponent();
            InviteDevicesActivity activity = (InviteDevicesActivity) this;
            // Members come from the application component's providers.
            ApplicationComponent applicationComponent = ((ActivityModule) injector).appComponent;
            // The injector must also be an ActivityModule, because every provider below is read
            // from its appComponent.
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            // analyticsProvider.get() is called twice, once for the base class field and once for
            // this screen's field; whether both receive the same instance depends on the provider.
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
            activity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
            activity.localizationService = (PhoneActivityServiceContract) applicationComponent.localizationServiceProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
        }
    }
}
