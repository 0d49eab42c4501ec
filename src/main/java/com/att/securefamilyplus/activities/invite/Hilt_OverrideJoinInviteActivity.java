/*
 * Base for OverrideJoinInviteActivity, built on JoinInviteActivity, that fills its dependencies
 * when the context becomes available. inject runs once, guarded by injected: it sets the base
 * activity's four shared services, then the join screen's event bus, analytics, shared
 * preferences, session manager, auth repository, invite-code helper, rating engine and profile
 * service, all read from the ApplicationComponent that the activity module exposes.
 */
package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.invite.JoinInviteActivity;
import com.dallenia.safepath.family.core.managers.ResourcesHolder;

public abstract class Hilt_OverrideJoinInviteActivity extends JoinInviteActivity {
    private boolean injected = false;
    public Hilt_OverrideJoinInviteActivity() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 20));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        OverrideJoinInviteComponent appComponent = ((OverrideJoinInviteComponent) generatedComponent());
        // Only OverrideJoinInviteActivity may extend this class; any other subclass fails this
        // cast.
        OverrideJoinInviteActivity appComponent_ = ((OverrideJoinInviteActivity) this);
        ActivityModule activityComponent = (ActivityModule) appComponent;
        ApplicationComponent applicationComponent = activityComponent.appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedServiceProvider.get());
        appComponent_.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBusProvider.get();
        appComponent_.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
        appComponent_.sharedPreferences = (android.content.SharedPreferences) applicationComponent.sharedPreferencesProvider.get();
        appComponent_.sessionManager = (com.dallenia.safepath.family.core.managers.session.SessionManager) applicationComponent.sessionManagerProvider.get();
        appComponent_.authService = (com.dallenia.safepath.family.core.data.service.AuthRepository) applicationComponent.authRepositoryProvider.get();
        // Unlike the other fields, which come straight from providers, this one is a new
        // ResourcesHolder wrapped around the application's Resources on every injection.
        appComponent_.inviteCodeValidationManager = new ResourcesHolder((android.content.res.Resources) activityComponent.appComponent.resourcesProvider.get());
        appComponent_.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        appComponent_.profileService = (com.dallenia.safepath.family.shared.data.service.ProfileService) applicationComponent.profileServiceProvider.get();
    }
}
