/*
 * Base activity for CreateProfileActivity. Its constructor registers a listener for when the
 * activity's context becomes available. inject fills the activity's dependencies from the
 * application component held by the generated component: fields on BaseActivity go through
 * BaseActivityInjector, while analytics, the avatar helper and the permissions manager are set
 * directly on CreateProfileActivity.
 */
package com.dallenia.safepath.family.core.activity.invite.adult;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_CreateProfileActivity extends BaseActivity {
    /**
     * Makes inject run its body once; later calls return immediately.
     */
    private boolean injected = false;

    public Hilt_CreateProfileActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 27));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a ProfileActivityComponent and an
            // ActivityModule, or these casts throw ClassCastException.
            ProfileActivityComponent profileActivityComponent = (ProfileActivityComponent) generatedComponent();
            // This cast is valid only when the runtime class is CreateProfileActivity or a
            // subclass of it.
            CreateProfileActivity createProfileActivity = (CreateProfileActivity) this;
            ActivityModule activityModule = (ActivityModule) profileActivityComponent;
            ApplicationComponent applicationComponent = activityModule.appComponent;
            BaseActivityInjector.injectPreferencesManager(createProfileActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(createProfileActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(createProfileActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(createProfileActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            createProfileActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
            createProfileActivity.selectAvatarHelper = activityModule.createSettingsHelper();
            createProfileActivity.runtimePermissionsManager = applicationComponent.createLocationManager();
        }
    }
}
