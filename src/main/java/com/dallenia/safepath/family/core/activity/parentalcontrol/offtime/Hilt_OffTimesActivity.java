/*
 * Fills OffTimesActivity's dependencies from the application component once the activity has a
 * context. The constructor registers a context-available listener, and that listener calls inject.
 * inject takes the services, event bus, scheduler provider, analytics and rating engine from the
 * component's providers and builds the off-time list adapter. A flag makes inject do its work only
 * on the first call.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_OffTimesActivity extends BaseProfileEditActivity {
    /**
     * Set at the start of inject, so any second call, including one from the context listener
     * after an earlier direct call, returns without reassigning fields.
     */
    private boolean injected = false;

    public Hilt_OffTimesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity gains a context, which is after construction, so
        // the fields below are still unset while the constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_OffTimesActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts must hold, or a ClassCastException is thrown: the generated component has
            // to be an ActivityModule to reach its applicationComponent, and this object has to be
            // an OffTimesActivity.
            OffTimesComponent component = (OffTimesComponent) generatedComponent();
            OffTimesActivity activity = (OffTimesActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).applicationComponent;
            BaseActivityInjector.injectViewModelFactory(activity, applicationComponent.viewModelFactory());
            BaseActivityInjector.injectAnalytics(activity,
                    (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity,
                    (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity,
                    (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) applicationComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
            // A new adapter is built here from the request manager and device service rather than
            // taken from a provider.
            activity.offTimesAdapter = new OffTimeAdapter((RequestManager) applicationComponent.requestManagerProvider.get(),
                    (DeviceService2) applicationComponent.deviceServiceProvider.get());
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
        }
    }
}
