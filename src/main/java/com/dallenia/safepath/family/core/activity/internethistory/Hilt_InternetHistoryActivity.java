/*
 * A base for InternetHistoryActivity that fills the activity's dependencies from the dependency
 * graph at most once. The constructor registers an ActivityContextListener. inject casts
 * generatedComponent to InternetHistoryComponent and then reads every dependency through the
 * component's ActivityModule view. Base-activity services go through BaseActivityInjector, and the
 * screen's own fields are assigned directly. The list adapter and the website dialog are new
 * objects built during injection.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.dialog.WebsiteDialog;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_InternetHistoryActivity extends BaseProfileEditActivity {
    /**
     * Set by the first inject call, so later calls return at once and the adapter and dialog below
     * are created only once per activity.
     */
    private boolean injected = false;

    public Hilt_InternetHistoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so that the listener is registered before the activity's
        // context becomes available; the 12 is passed on unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this,12));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Every lookup below casts this component to ActivityModule, so the generated
            // component has to be one, or the cast throws ClassCastException.
            InternetHistoryComponent injector =
                    ((InternetHistoryComponent) generatedComponent());
            InternetHistoryActivity activity = (InternetHistoryActivity) this;

            // The preferences manager comes from createPreferencesManager rather than from a
            // provider; the other three base services come from provider get calls.
            BaseActivityInjector.injectPreferencesManager(activity, ((ActivityModule) injector).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) ((ActivityModule) injector).appComponent.tracker.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) ((ActivityModule) injector).appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) ((ActivityModule) injector).appComponent.sharedServiceProvider.get());


            // The activity's own fields are assigned directly; the rating engine and tracker
            // providers are asked a second time, after the base injection above.
            activity.eventBus = (EventBus) ((ActivityModule) injector).appComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) ((ActivityModule) injector).appComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) ((ActivityModule) injector).appComponent.schedulerProviderProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) ((ActivityModule) injector).appComponent.apptentiveRatingEngineProvider.get();
            // Both the adapter and the dialog wrap the FragmentActivity taken from
            // activityProvider; the adapter also receives the Glide RequestManager.
            activity.listAdapter = new InternetHistoryAdapter((FragmentActivity) ((ActivityModule) injector).activityProvider.get(), (RequestManager) ((ActivityModule) injector).appComponent.requestManager.get());
            activity.parentalControlWebsiteDialogHelper = new WebsiteDialog((FragmentActivity) ((ActivityModule) injector).activityProvider.get());
            activity.analytics = (AnalyticsTracker) ((ActivityModule) injector).appComponent.tracker.get();
        }
    }
}
