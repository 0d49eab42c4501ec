/*
 * A base for InternetUsageActivity that fills the activity's dependencies from the dependency
 * graph at most once. The constructor registers an ActivityContextListener. inject casts
 * generatedComponent to InternetUsageComponent and then reads every dependency through the
 * component's ActivityModule view. Base-activity services go through BaseActivityInjector, and the
 * rest are assigned straight to the activity's fields. The category dialog helper is built here
 * and given its tracker before it is handed to the activity.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.activities.ActivityModule;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.dialog.CategoryAnalyticsTracker;
import com.dallenia.safepath.family.core.dialog.WebsiteDialog;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_InternetUsageActivity extends BaseProfileEditActivity {
    /**
     * Set by the first inject call, so later calls return at once and the helper objects built
     * below are created only once per activity.
     */
    private boolean injected = false;

    public Hilt_InternetUsageActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so that the listener is registered before the activity's
        // context becomes available; the 13 is passed on unchanged.
        addOnContextAvailableListener(new ActivityContextListener(this,13));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Every lookup below casts this component to ActivityModule, so the generated
            // component has to be one, or the cast throws ClassCastException.
            InternetUsageComponent injector =
                    ((InternetUsageComponent) generatedComponent());
            InternetUsageActivity activity = (InternetUsageActivity) this;

            // The preferences manager comes from createPreferencesManager rather than from a
            // provider; the other three base services come from provider get calls.
            BaseActivityInjector.injectPreferencesManager(activity, ((ActivityModule) injector).appComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) ((ActivityModule) injector).appComponent.tracker.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) ((ActivityModule) injector).appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) ((ActivityModule) injector).appComponent.sharedServiceProvider.get());

            // The activity's own fields are set directly; the rating engine and tracker providers
            // are asked again, after the base injection above.
            activity.eventBus = (EventBus) ((ActivityModule) injector).appComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) ((ActivityModule) injector).appComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) ((ActivityModule) injector).appComponent.schedulerProviderProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) ((ActivityModule) injector).appComponent.apptentiveRatingEngineProvider.get();
            // The Glide RequestManager goes to the activity itself here, whereas the history
            // screen passes it to its list adapter.
            activity.requestManager = (RequestManager) ((ActivityModule) injector).appComponent.requestManager.get();
            activity.analytics = (AnalyticsTracker) ((ActivityModule) injector).appComponent.tracker.get();
            // The tracker is assigned to the helper's field after construction, so it is unset
            // until the next line runs; the helper is stored on the activity only after that.
            CategoryAnalyticsTracker categoryAnalyticsTracker = new CategoryAnalyticsTracker((FragmentActivity) ((ActivityModule) injector).activityProvider.get());
            categoryAnalyticsTracker.analytics = (AnalyticsTracker) ((ActivityModule) injector).appComponent.tracker.get();
            activity.parentalControlCategoryDialogHelper = categoryAnalyticsTracker;
            activity.parentalControlWebsiteDialogHelper = new WebsiteDialog((FragmentActivity) ((ActivityModule) injector).activityProvider.get());
        }
    }
}
