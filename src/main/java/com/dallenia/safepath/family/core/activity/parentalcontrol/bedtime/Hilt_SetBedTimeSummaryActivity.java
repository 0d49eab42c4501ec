/*
 * Hilt-style base for the bed time summary activity; it registers a context-available listener
 * tagged 9 and fills its fields once from the application component. Besides the fields the
 * details base receives, it gets a Gson instance and a ParentalControlUtils.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.ContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.ParentalControlUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_SetBedTimeSummaryActivity extends BaseProfileEditActivity {
    /**
     * Ensures the injection body runs only on the first inject call.
     */
    private boolean injected = false;

    public Hilt_SetBedTimeSummaryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    @Override
    public void inject() { 
        if (!injected) {
            injected = true;
            // The generated component must implement SetBedTimeSummaryComponent and
            // ActivityModule, since it is cast to both in turn.
            SetBedTimeSummaryComponent component = (SetBedTimeSummaryComponent) this.generatedComponent(); 
            SetBedTimeSummaryActivity activity = (SetBedTimeSummaryActivity) this;
            ActivityModule module = (ActivityModule) component;
            ApplicationComponent appComponent = module.appComponent;
            
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) appComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) appComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            // gson is the only field in these bed time bases supplied by gsonProvider.
            activity.gson = (Gson) appComponent.gsonProvider.get();
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            // ParentalControlUtils is built with new rather than taken from a provider, so each
            // injected activity gets its own instance.
            activity.parentalControlUtils = new ParentalControlUtils();
            activity.viewModel = (BedTimeOffTimeManager) appComponent.bedTimeOffTimeManagerProvider.get();
        }
    }
}
