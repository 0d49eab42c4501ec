/*
 * Base class for the collision activity that fills in its dependencies from the application
 * component. The constructor registers an ActivityInjector to run when a context becomes
 * available. inject then copies the preferences manager, analytics, rating engine, shared service,
 * event bus, profile service, scheduler provider and Glide request manager into the activity. The
 * injected flag means the fields are set only once per instance.
 */
package com.dallenia.safepath.family.core.activity.collision;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseProfileEditActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_CollisionActivity extends BaseProfileEditActivity {

    /**
     * Guards inject, so a second call returns without touching the fields.
     */
    private boolean injected = false;

    public Hilt_CollisionActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to ActivityModule to reach the application component, so the
            // injection setup must supply that type.
            CollisionActivityComponent component = ((CollisionActivityComponent) generatedComponent());
            CollisionActivity activity = ((CollisionActivity) this);
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            // Analytics and the rating engine are handed both to the base injector setters and to
            // the direct field writes below, each time by a separate get on the same provider.
            BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            activity.eventBus = (EventBus) appComponent.eventBusProvider.get();
            activity.profileService = (ProfileService) appComponent.profileServiceProvider.get();
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
            activity.apptentiveRatingEngine = (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
            activity.requestManager = (RequestManager) appComponent.requestManagerProvider.get();
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
        }
    }
}
