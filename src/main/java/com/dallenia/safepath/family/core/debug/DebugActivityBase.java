/*
 * Performs member injection for the debug screen exactly once. The constructor registers an
 * ActivityInjector as a context-available listener. inject then copies the base activity's
 * dependencies and the debug screen's eight fields out of the application component.
 */
package com.dallenia.safepath.family.core.debug;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.screentime.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;
import com.dallenia.safepath.logging.LoggerProvider;

public abstract class DebugActivityBase
        extends BaseActivity
{
    /**
     * Guards inject so the fields are assigned only on the first call; later calls return without
     * doing anything.
     */
    private boolean injected = false;

    public DebugActivityBase() {
        super();

        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;

            com.att.securefamilyplus.debug.DebugActivityComponent component = (com.att.securefamilyplus.debug.DebugActivityComponent) generatedComponent();
            // This cast requires the instance to be a DebugActivity; any other subclass would
            // throw ClassCastException here.
            DebugActivity activity = (DebugActivity)this;
            ApplicationComponent appComponent = ((ActivityModule)component).appComponent;
            // Base activity dependencies are set first through BaseActivityInjector. Some values
            // are created fresh by create methods, and others are fetched from the component's
            // providers.
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());

            // The debug screen's own fields must be set before its onCreate runs, because onCreate
            // passes them to the drawer modules.
            activity.httpLoggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) appComponent.httpLoggingInterceptorProvider.get();
            activity.clientConfigurationService = (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
            activity.homeBaseHelper = appComponent.createMessageHelper();
            activity.analyticsStorage = appComponent.createAnalyticsCollector();
            activity.vpnHelper = appComponent.createParentalControlHelper();
            activity.safePathAndroidDatabaseManager = (SafePathAndroidDatabaseManager) appComponent.databaseManagerProvider.get();
            activity.loggingConfigurer = (LoggerProvider) appComponent.loggingConfigurerProvider.get();
        }
    }
}
