/*
 * Base for InviteSmartphoneFilterActivity that, once its context is available, fills the base
 * activity's shared services from the application component and gives the screen an invite
 * presenter from the activity module. The injected flag keeps the body of inject from running more
 * than once.
 */
package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;

public abstract class Hilt_InviteSmartphoneFilterActivity extends BaseActivity {
    private boolean injected = false;
    public Hilt_InviteSmartphoneFilterActivity() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 19));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        InviteSmartphoneFilterComponent appComponent = ((InviteSmartphoneFilterComponent) generatedComponent());
        // Only InviteSmartphoneFilterActivity may extend this class, since inject casts this to
        // it.
        InviteSmartphoneFilterActivity appComponent_ = ((InviteSmartphoneFilterActivity) this);
        // The component must also be an ActivityModule; it supplies both the application component
        // and the presenter.
        ActivityModule activityComponent = (ActivityModule) appComponent;
        ApplicationComponent applicationComponent = activityComponent.appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedServiceProvider.get());
        appComponent_.inviteSmartphoneHelper = activityComponent.createInvitePresenter();
    }
}
