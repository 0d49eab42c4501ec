/*
 * Injects ProfileDetailsActivity once a context exists. The constructor registers a
 * HiltContextAvailableListener, and that listener's call to inject draws from two components. The
 * application component supplies shared services such as the profile and device services, the
 * event bus, the map provider and the image request manager. The activity-level ActivityModule
 * creates the map presenter and the slider cards controller. It extends
 * BaseProfileLocationUpdatesActivity, and the cast binds it to ProfileDetailsActivity.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileLocationUpdatesActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

/**
 * Base for ProfileDetailsActivity that fills its injected fields from the activity and application
 * components once a context is available.
 */
public abstract class Hilt_ProfileDetailsActivity extends BaseProfileLocationUpdatesActivity {
    /**
     * This flag keeps a second inject from creating a new map presenter or slider cards
     * controller.
     */
    private boolean injected = false;

    public Hilt_ProfileDetailsActivity() {
        // Construction-time registration lets injection happen as soon as the activity has a
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // 18 picks this activity's branch in HiltContextAvailableListener.
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 18));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ProfileDetailsActivity activity = (ProfileDetailsActivity) this;
            // The activity component is kept in a local variable because two fields below are
            // built by its create methods, not read from providers.
            ActivityModule activityComponent = (ActivityModule) generatedComponent();
            ApplicationComponent applicationComponent = activityComponent.appComponent;
            // The base-class services come first, then the fields declared by
            // ProfileDetailsActivity and its parent.
            BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) applicationComponent.sharedServiceProvider.get());
            activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
            activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            activity.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) applicationComponent.profileServiceProvider.get();
            activity.deviceService = (DeviceService) applicationComponent.deviceServiceProvider.get();
            activity.mapProvider = (MapProvider2) applicationComponent.mapProvider2Provider.get();
            activity.requestManager = (com.bumptech.glide.RequestManager) applicationComponent.glideProvider.get();
            // A create call makes an instance owned by this activity, so the map controller and
            // cards controller are not shared with other screens.
            activity.profileDetailsMapManager = activityComponent.createMapPresenter();
            activity.sliderCardsController = activityComponent.createSliderCardsController();
        }
    }
}
