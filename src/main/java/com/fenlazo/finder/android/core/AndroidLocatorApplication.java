/*
 * Sets up the whole application: it registers a crash reporter, starts Crashlytics, turns off the
 * analytics tracker's own exception reporting, runs InitTask, and builds the Dagger component that
 * injects optimizelyWrapper. It then selects the prod environment and starts a service to refresh
 * the common API URL from configured values. The static instance and the component are available
 * only after onCreate has run.
 */
package com.fenlazo.finder.android.core;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fenlazo.finder.android.core.injection.component.ApplicationComponent;
import com.fenlazo.finder.android.core.injection.component.DaggerApplicationComponent;
import com.fenlazo.finder.android.core.injection.module.AdConversionModule;
import com.fenlazo.finder.android.core.injection.module.ApplicationModule;
import com.fenlazo.finder.android.core.injection.module.OptimizelyModule;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.services.UpdateCommonApiUrlIntentService;
import com.fenlazo.finder.android.core.task.InitTask;
import com.fenlazo.finder.android.core.util.Environments;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.gavfour.android.FenlaZoGAApplication;
import com.fenlazo.util.android.ExceptionReporter;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.java.Conf;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class AndroidLocatorApplication extends FenlaZoGAApplication
{
    /**
     * Set in onCreate, so get() returns null before then.
     */
    private static AndroidLocatorApplication instance = null;
    private ApplicationComponent applicationComponent;

    @Inject
    OptimizelyWrapper optimizelyWrapper;

    @Override
    public void onCreate(){
        // The reporter is registered before super.onCreate; if registration is refused with
        // UnsupportedOperationException, CrashManager receives the error and startup continues.
        try
        {
           addExceptionReporter(new CrashlyticsExceptionReporter());
        }
        catch (final UnsupportedOperationException e)
        {
            CrashManager.caught(e);
        }

            super.onCreate();

            instance = this;

            initCrashlytics();

            getTracker().enableExceptionReporting(false); //Disable uncaught exception handling in GA, since we are already capturing that.

            //initialize the InitTask
            InitTask.init();

            initComponent();

            if (!"production".equals("mock")) {

            }
            // The environment is applied before the Conf.needStr lookups below, whose values go to
            // the URL update service.
            Environments.applyEnv("prod");

            // Update CommonApi Url
            UpdateCommonApiUrlIntentService.startActionUpdateCommonApiUrl(this, Conf.needStr("server_url"), Conf.needStr("carrier"), Conf.needStr("common_api_version"), false);
    }

    private void initComponent()
    {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .adConversionModule(new AdConversionModule(this))
                .optimizelyModule(new OptimizelyModule(this))
                .build();
        // Injection fills optimizelyWrapper here, so that field is null until initComponent has
        // run.
        applicationComponent.inject(this);
    }

    public static AndroidLocatorApplication get(){
            return instance;
    }

    public ApplicationComponent getApplicationComponent()
    {
        return applicationComponent;
    }

    private void initCrashlytics() {

        // Fabric must be started before Crashlytics.getInstance is used to set the custom keys
        // below.
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().build()).build());

        //set custom keys
        Crashlytics.getInstance().core.setString("App Version", FenlaZoApplication.getVersion());
        Crashlytics.getInstance().core.setString("Git Revision", FenlaZoApplication.getProjectGitRev());
    }

    /**
     * Every reported exception goes to both CrashManager and Crashlytics, while assertion failures
     * are ignored. The private constructor means only the enclosing class can create one.
     */
    static class CrashlyticsExceptionReporter implements ExceptionReporter {

        private CrashlyticsExceptionReporter() {}

        @Override
        public void reportAssertionFailure(final String assertionInfo)
        {

        }

        @Override
        public void reportException(final Throwable throwable, final String exceptionInfo)
        {
            CrashManager.uncaught(throwable);
            Crashlytics.logException(throwable);
        }

    }
}
