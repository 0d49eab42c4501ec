/*
 * Performs one-time field injection for the debug override activity from the application
 * component. The constructor registers a context-available listener. inject fills base-activity
 * fields first, then debug-helper fields, then the activity's own fields. It finishes by storing
 * the private shared_configuration preferences in authSharedPreferences. inject depends on
 * generatedComponent returning an object that is also an ActivityModule and on the instance being
 * an OverrideDebugActivity.
 */
package com.att.securefamilyplus.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.debug.DebugActivity;
import com.dallenia.safepath.family.core.debug.DebugHelper;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.logging.LoggerProvider;

public abstract class Hilt_OverrideDebugActivity extends DebugActivity {
    /**
     * Makes inject idempotent: calls after the first return at once, so fields are never injected
     * twice.
     */
    private boolean hiltInternalsInjected = false;

    public Hilt_OverrideDebugActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor so it is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(new OnboardingInjector(this, 9));
    }

    @Override
    public void inject() {
        if (hiltInternalsInjected) {
            return;
        }
        // The flag is set before any injection work, so if a step below throws, a later call will
        // not retry.
        hiltInternalsInjected = true;
        // generatedComponent must return an object that is both a DebugActivityComponent and an
        // ActivityModule; otherwise this cast or the one two lines down throws ClassCastException.
        DebugActivityComponent component = (DebugActivityComponent) generatedComponent();

        // Injection targets OverrideDebugActivity, so this base class works only for that
        // subclass.
        OverrideDebugActivity activity = (OverrideDebugActivity) this;
        ApplicationComponent appComponent = ((ActivityModule) component).appComponent;

        // Each value is fetched from the application component's providers or factory methods at
        // this point, in the order base activity, debug helper, then own fields.
        BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        BaseActivityInjector.injectApptentive(activity, (ApptentiveRatingEngine) appComponent.apptentiveProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedService.get());
        DebugHelper.injectClient(activity, (okhttp3.logging.HttpLoggingInterceptor) appComponent.httpLoggingInterceptorProvider.get());
        DebugHelper.injectApptentiveSettingsProvider(activity, (ApptentiveSettingsProvider) appComponent.provideApptentiveSettingsProvider.get());
        DebugHelper.injectSchedulerProvider(activity, (SchedulerProvider) appComponent.schedulerProvider.get());
        DebugHelper.injectHomeBaseHelper(activity, appComponent.createHomeBaseHelper());
        DebugHelper.injectAnalyticsCollector(activity, appComponent.createAnalyticsCollector());
        DebugHelper.injectParentalControlHelper(activity, appComponent.createParentalControlHelper());
        DebugHelper.injectDatabaseManager(activity, (SafePathAndroidDatabaseManager) appComponent.databaseManagerProvider.get());
        DebugHelper.injectLoggingConfigurator(activity, (LoggerProvider) appComponent.provideLoggingConfiguratorProvider.get());
        // The logging provider is queried a second time for the activity's own field; whether this
        // returns the instance given to DebugHelper depends on the provider's scope.
        activity.loggingConfigurer = (LoggerProvider) appComponent.provideLoggingConfiguratorProvider.get();
        Context context = appComponent.context();
        // Throws if the component supplied a null context, before the context is used to open
        // preferences.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // The file "shared_configuration" is read by this app only.
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_configuration", Context.MODE_PRIVATE);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        activity.authSharedPreferences = sharedPreferences;
    }
}
