/*
 * Fills the dependencies of ChildProfileMapActivity from the Hilt-generated component. The
 * constructor registers an OnboardingInjector with variant 29 as a context-available listener.
 * inject, guarded by a one-shot flag, first fills the base-activity fields through
 * BaseActivityInjector. It then fills the map screen's own fields from the application component's
 * providers and the activity component's factory methods.
 */
package com.dallenia.safepath.family.core.activity.child;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileLocationUpdatesActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_ChildProfileMapActivity extends BaseProfileLocationUpdatesActivity {
    /**
     * Set before any field is filled and never reset, so a second inject call, whatever triggers
     * it, returns at once.
     */
    private boolean injected = false;

    public Hilt_ChildProfileMapActivity() {
        _initHiltInternal();
    }

    /**
     * Registered from the constructor so the listener is in place before androidx dispatches the
     * context during the activity's creation.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnboardingInjector(this, 29));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent must implement both ChildComponent and ActivityModule; otherwise
        // these casts throw ClassCastException.
        ChildComponent childComponent = (ChildComponent) generatedComponent();
        ChildProfileMapActivity activity = (ChildProfileMapActivity) this;
        // The generated component is cast to ActivityModule to reach the application
        // component and the activity-scoped providers.
        ActivityModule activityComponent = (ActivityModule) childComponent;
        ApplicationComponent appComponent = activityComponent.appComponent;
        // Base-class fields go first through BaseActivityInjector, before the subclass fields
        // below.
        BaseActivityInjector.injectPreferencesManager(activity, appComponent.preferencesManager());
        BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        BaseActivityInjector.injectApptentive(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
        activity.eventBus = (EventBus) appComponent.eventBusProvider.get();
        activity.profileService = (ProfileService) appComponent.profileServiceProvider.get();
        activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
        // apptentiveRatingEngineProvider is read twice, once for the base field and once here; each get() may
        // hand out a separate instance depending on its scope.
        activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
        activity.mapProvider = (MapProvider2) appComponent.mapProvider2Provider.get();
        // Unlike the fields above, the map controller and tracking helper come from factory
        // methods on the activity-level component rather than from application providers.
        activity.profileDetailsMapManager = activityComponent.createMapPresenter();
        activity.realTimeTrackingHelper = activityComponent.createAnalyticsHelper();
        activity.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
}
