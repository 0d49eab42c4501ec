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
        addOnContextAvailableListener(new androidx.appcompat.app.o(this, 20));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        OverrideJoinInviteComponent appComponent = ((OverrideJoinInviteComponent) generatedComponent());
        OverrideJoinInviteActivity appComponent_ = ((OverrideJoinInviteActivity) this);
        ActivityModule activityComponent = (ActivityModule) appComponent;
        ApplicationComponent applicationComponent = activityComponent.appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, applicationComponent.sharedServiceProvider.get());
        appComponent_.eventBus = applicationComponent.eventBusProvider.get();
        appComponent_.analytics = applicationComponent.switchingProvider.get();
        appComponent_.sharedPreferences = applicationComponent.sharedPreferencesProvider.get();
        appComponent_.sessionManager = applicationComponent.sessionManagerProvider.get();
        appComponent_.inviteCodeValidationManager = new ResourcesHolder(activityComponent.appComponent.resourcesProvider.get());
        appComponent_.apptentiveRatingEngine = applicationComponent.apptentiveRatingEngineProvider.get();
        appComponent_.profileService = applicationComponent.profileServiceProvider.get();
    }
}
