package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.adjust.AdjustTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.analytics.firebase.FirebaseTracker;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.gson.CustomAdapterFactory;
import com.dallenia.safepath.family.core.managers.ReceiversManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;

/**
 * Makes one binding of the application's component, chosen by {@link #id}. The component wraps
 * it in DoubleCheck or SingleCheck where one instance is kept; a bare holder makes a new instance
 * on every get(). The worker bindings (200 to 229 for AppWorkerFactory's worker types 0 to 29,
 * 230 to 232 for DownloadWorkerFactory's types 0 to 2) make the assisted factory that WorkManager's
 * worker factory asks for each worker class.
 *
 * An id with no case raises AssertionError, as Dagger's own switching providers do.
 */
public final class ComponentHolder implements dagger.internal.Provider {
    public final ApplicationComponent applicationComponent;
    public final int id;

    public ComponentHolder(ApplicationComponent applicationComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        ApplicationComponent component = applicationComponent;
        if (id >= 230 && id <= 232) {
            return new DownloadWorkerFactory(this, id - 230);
        }
        if (id >= 200 && id < 230) {
            return new AppWorkerFactory(this, id - 200);
        }
        switch (id) {
            case 4:
                // Stored models are read back through the adapter factory, which applies the
                // migrations that the Application hands it at start.
                return new com.google.gson.GsonBuilder()
                        .registerTypeAdapterFactory((CustomAdapterFactory) component.customAdapterFactoryProvider.get())
                        .create();
            case 14:
                // One variant only: the core's VPN manager.
                return component.parentalControlVpnManagerImplProvider.get();
            case 16:
                return android.preference.PreferenceManager.getDefaultSharedPreferences(component.context());
            case 23:
                // One variant only: the core's session manager.
                return component.sessionManagerImplProvider.get();
            case 58:
                return new ReceiversManager(component.context());
            case 176:
                return new ApptentiveRatingEngine(
                        (ApptentiveSettingsProvider) component.dataServiceProvider.get(),
                        (AnalyticsSettings) component.analyticsSettingsProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get());
            case 177:
                return new AnalyticsSettings(component.context(), (SharedPreferences) component.sharedPreferencesProvider.get());
            case 178: {
                Context context = component.context();
                ApptentiveSettingsProvider clientConfiguration = (ApptentiveSettingsProvider) component.dataServiceProvider.get();
                AnalyticsSettings settings = (AnalyticsSettings) component.analyticsSettingsProvider.get();
                return new AnalyticsTracker(new FirebaseTracker(context, clientConfiguration, settings),
                        new AdjustTracker(clientConfiguration, settings));
            }
            case 179:
                return org.greenrobot.eventbus.EventBus.getDefault();
            case 180:
                return new CustomAdapterFactory(component.context());
            case 181:
                return new SchedulerProvider2();
            case 182:
                return new com.dallenia.safepath.logging.providers.crashlytics.CrashlyticsLogger();
            case 183:
                return new com.dallenia.safepath.family.core.deeplink.FirebaseDeepLinkResolver(
                        new com.dallenia.safepath.family.core.deeplink.DefaultDynamicLinksService());
            default:
                throw new AssertionError(id);
        }
    }
}
