/*
 * Injects MainActivity's dependencies once, from the component generated for the activity. The
 * constructor registers a context-available listener. inject then fills the base-activity fields
 * through BaseActivityInjector, assigns MainActivity's services and helpers from application-level
 * and activity-level providers, and builds the navigation presenter. Two candidate presenters are
 * built on every injection and placed in a map keyed 0 and 1; the object taken from that map
 * becomes navigationViewContainer. The casts require this object to be a MainActivity and the
 * generated component to be both a MainActivityComponent and an ActivityModule.
 */
package com.dallenia.safepath.family.core.activity.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.analytics.ApptentiveAnalyticsTracker;
import com.att.securefamilyplus.data.service.AccountService;
import com.att.securefamilyplus.main.FamilyNavigationPresenter;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.adapter.MainPagerAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.dialog.BatteryOptimizationDialogHelper;
import com.dallenia.safepath.family.core.dialog.LocationPermissionHost;
import com.dallenia.safepath.family.core.dialog.RateAppDialogHelper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_MainActivity extends BaseProfileEditActivity {
    /**
     * Stays false until the first inject call, which flips it.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // exists; AndroidX runs such listeners once the context is available, before onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before any provider call, so a later or re-entrant inject returns at once, even
            // if this run throws partway and leaves fields partly set.
            this.injected = true;
            // generatedComponent() must return an object that is both a MainActivityComponent and
            // an ActivityModule, or these casts throw ClassCastException.
            MainActivityComponent mainActivityComponent = (MainActivityComponent) generatedComponent();
            // Only a MainActivity can use this injector, since every field set below belongs to
            // it.
            MainActivity mainActivity = (MainActivity) this;
            ActivityModule activityModule = (ActivityModule) mainActivityComponent;
            ApplicationComponent applicationComponentComponentImpl = activityModule.appComponent;
            // Base-class fields go through BaseActivityInjector first; MainActivity's own fields
            // follow by direct assignment.
            BaseActivityInjector.injectPreferences(mainActivity, applicationComponentComponentImpl.providePreferences());
            BaseActivityInjector.injectAnalytics(mainActivity, (AnalyticsTracker) applicationComponentComponentImpl.provideAnalytics.get());
            BaseActivityInjector.injectApptentive(mainActivity, (ApptentiveRatingEngine) applicationComponentComponentImpl.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(mainActivity, (SharedService) applicationComponentComponentImpl.bindServiceProvider.get());
            mainActivity.eventBus = (EventBus) applicationComponentComponentImpl.provideEventBusProvider.get();
            mainActivity.profileService = (ProfileService) applicationComponentComponentImpl.provideProfileServiceProvider.get();
            mainActivity.schedulerProvider = (SchedulerProvider) applicationComponentComponentImpl.provideSchedulerProvider.get();
            mainActivity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponentComponentImpl.apptentiveRatingEngineProvider.get();
            // checkNotNullFromProvides throws NullPointerException on a null fragment manager, so
            // the pager adapter never receives one.
            FragmentManager supportFragmentManager = ((AppCompatActivity) activityModule.activity).getSupportFragmentManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(supportFragmentManager);
            mainActivity.mainPagerAdapter = new MainPagerAdapter(supportFragmentManager);
            FragmentActivity hostActivity = (FragmentActivity) activityModule.activityProvider.get();
            PermissionManager permissionManager = applicationComponentComponentImpl.createPermissionManager();
            // Pairs the provided host activity with a new PermissionManager from the application
            // component.
            mainActivity.serviceDialogsHelper = new LocationPermissionHost(hostActivity, permissionManager);
            mainActivity.rateAppDialogHelper = new RateAppDialogHelper(activityModule.createDialogFactory());
            mainActivity.ignoreBatteryOptimizationsDialogHelper = (BatteryOptimizationDialogHelper) activityModule.batteryOptimizationsDialogHelperProvider.get();
            mainActivity.analytics = (AnalyticsTracker) applicationComponentComponentImpl.provideAnalytics.get();
            mainActivity.onboardingRouter = activityModule.createAlertHelper();
            mainActivity.vpnManager = (ParentalControlVpnManager) applicationComponentComponentImpl.vpnManagerProvider.get();
            mainActivity.locationPermissionManager = (LocationPermissionHelper) activityModule.dataServiceProvider.get();

            // Key 0 maps to a MainNavigationPresenter built from this block's dependencies; the
            // provided activity must be a BaseActivity for the cast below.
            Integer firstKey = 0;
            FragmentActivity firstActivity = (FragmentActivity) activityModule.activityProvider.get();
            RequestManager firstRequestManager = (RequestManager) applicationComponentComponentImpl.requestManagerProvider.get();
            ProfileService firstProfileService = (ProfileService) applicationComponentComponentImpl.provideProfileServiceProvider.get();
            AnalyticsTracker firstAnalytics = (AnalyticsTracker) applicationComponentComponentImpl.provideAnalytics.get();
            ApptentiveRatingEngine firstApptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponentComponentImpl.apptentiveRatingEngineProvider.get();
            BatteryOptimizationHelper firstSessionHelper = activityModule.createSessionManager();
            SchedulerProvider firstSchedulerProvider = (SchedulerProvider) applicationComponentComponentImpl.provideSchedulerProvider.get();
            ParentalControlVpnManager firstVpnManager = (ParentalControlVpnManager) applicationComponentComponentImpl.vpnManagerProvider.get();
            IsoDateFormatter firstUtcDateHelper = (IsoDateFormatter) applicationComponentComponentImpl.provideUtcDateHelperProvider.get();
            ApptentiveSettingsProvider firstClientConfigurationService = (ApptentiveSettingsProvider) applicationComponentComponentImpl.dataServiceProvider.get();
            // Each named dependency throws through NullChecks if null, before the presenter is
            // constructed.
            NullChecks.checkParameter(firstActivity, "activity");
            NullChecks.checkParameter(firstRequestManager, "requestManager");
            NullChecks.checkParameter(firstProfileService, "profileService");
            NullChecks.checkParameter(firstApptentiveRatingEngine, "apptentiveRatingEngine");
            NullChecks.checkParameter(firstSchedulerProvider, "schedulerProvider");
            NullChecks.checkParameter(firstVpnManager, "vpnManager");
            NullChecks.checkParameter(firstUtcDateHelper, "utcDateHelper");
            NullChecks.checkParameter(firstClientConfigurationService, "clientConfigurationService");
            BaseActivity firstBaseActivity = (BaseActivity) firstActivity;
            MainNavigationPresenter mainNavigationPresenter = new MainNavigationPresenter(firstBaseActivity, firstRequestManager,
                    firstProfileService, firstAnalytics, firstApptentiveRatingEngine, firstSessionHelper, firstSchedulerProvider,
                    firstVpnManager, firstUtcDateHelper, firstClientConfigurationService);

            // Key 1 maps to a FamilyNavigationPresenter, which takes an account service, a session
            // manager and an Apptentive analytics tracker in place of the rating engine.
            Integer secondKey = 1;
            FragmentActivity secondActivity = (FragmentActivity) activityModule.activityProvider.get();
            RequestManager secondRequestManager = (RequestManager) applicationComponentComponentImpl.requestManagerProvider.get();
            ProfileService secondProfileService = (ProfileService) applicationComponentComponentImpl.provideProfileServiceProvider.get();
            AnalyticsTracker secondAnalytics = (AnalyticsTracker) applicationComponentComponentImpl.provideAnalytics.get();
            ApptentiveAnalyticsTracker appAnalytics = activityModule.createAnalyticsTracker();
            BatteryOptimizationHelper secondSessionHelper = activityModule.createSessionManager();
            SchedulerProvider secondSchedulerProvider = (SchedulerProvider) applicationComponentComponentImpl.provideSchedulerProvider.get();
            ParentalControlVpnManager secondVpnManager = (ParentalControlVpnManager) applicationComponentComponentImpl.vpnManagerProvider.get();
            AccountService accountService = ApplicationComponent.createAccountService(applicationComponentComponentImpl);
            IsoDateFormatter secondUtcDateHelper = (IsoDateFormatter) applicationComponentComponentImpl.provideUtcDateHelperProvider.get();
            SessionManager sessionManager = (SessionManager) applicationComponentComponentImpl.sessionManagerProvider.get();
            ApptentiveSettingsProvider secondClientConfigurationService = (ApptentiveSettingsProvider) applicationComponentComponentImpl.dataServiceProvider.get();
            NullChecks.checkParameter(secondActivity, "activity");
            NullChecks.checkParameter(secondRequestManager, "requestManager");
            NullChecks.checkParameter(secondProfileService, "profileService");
            NullChecks.checkParameter(secondSchedulerProvider, "schedulerProvider");
            NullChecks.checkParameter(secondVpnManager, "vpnManager");
            NullChecks.checkParameter(secondUtcDateHelper, "utcDateHelper");
            NullChecks.checkParameter(sessionManager, "sessionManager");
            NullChecks.checkParameter(secondClientConfigurationService, "clientConfigurationService");
            BaseActivity secondBaseActivity = (BaseActivity) secondActivity;
            // Both presenters are constructed whichever is kept. ImmutableMap.of throws
            // NullPointerException on null keys or values, and the returned object is cast to
            // MainNavigationPresenter and null-checked before assignment.
            MainNavigationPresenter navigationViewContainer = (MainNavigationPresenter) com.google.android.material.shape.e.S(
                    com.google.common.collect.ImmutableMap.of(firstKey, mainNavigationPresenter, secondKey,
                            new FamilyNavigationPresenter(secondBaseActivity, secondRequestManager, secondProfileService,
                                    secondAnalytics, appAnalytics, secondSessionHelper, secondSchedulerProvider, secondVpnManager,
                                    accountService, secondUtcDateHelper, secondClientConfigurationService, sessionManager)));
            dagger.internal.Preconditions.checkNotNullFromProvides(navigationViewContainer);
            mainActivity.navigationViewContainer = navigationViewContainer;
        }
    }
}
