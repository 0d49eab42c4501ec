/*
 * Dependency-injection base for ProfileDevicesActivity. The constructor registers a
 * context-available listener. inject() fills the base-class fields and the activity's own fields
 * from the application component, reached through the generated component. inject() does its work
 * at most once per instance, guarded by the injected flag. It downcasts this to
 * ProfileDevicesActivity, so any other subclass would fail with ClassCastException during
 * injection.
 */
package com.dallenia.safepath.family.core.activity.profile.device;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.util.MaxDevicesConfigUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ProfileDevicesActivity extends BaseProfileEditActivity {
    /**
     * Set on the first inject() call, so later calls return without reassigning any field.
     */
    private boolean injected = false;

    public Hilt_ProfileDevicesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 19));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must also be an ActivityModule, whose appComponent supplies
            // every dependency below; if either cast fails, inject() throws ClassCastException.
            ProfileDevicesActivityComponent component = (ProfileDevicesActivityComponent) generatedComponent();
            ProfileDevicesActivity activity = (ProfileDevicesActivity) this;
            ActivityModule activityModule = (ActivityModule) component;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            // Base-class fields go through BaseActivityInjector; the fields after these four are
            // assigned directly on the activity.
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The rating engine and analytics providers are queried a second time for the
            // subclass's own fields. Whether both calls return the same instance depends on how
            // the provider is scoped.
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            activity.deviceService = (com.dallenia.safepath.family.core.data.service.DeviceService) applicationComponent.deviceServiceProvider.get();
            activity.deviceHelper = (DeviceInfoHelper) applicationComponent.deviceInfoHelperProvider.get();
            activity.pricePlanService = (PricePlanService) applicationComponent.pricePlanServiceProvider.get();
            activity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            // deviceViewHelper comes from a factory call on the component rather than from a
            // provider.
            activity.deviceViewHelper = applicationComponent.createLocationHelper();
            activity.vpnManager = (ParentalControlVpnManager) applicationComponent.parentalControlVpnManagerProvider.get();
            activity.maxDevicesPerProfileConfigurationsUtils = (MaxDevicesConfigUtils) applicationComponent.maxDevicesConfigUtilsProvider.get();
        }
    }
}
