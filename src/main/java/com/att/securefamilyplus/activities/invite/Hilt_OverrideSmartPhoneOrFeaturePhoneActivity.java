/*
 * Base for OverrideSmartPhoneOrFeaturePhoneActivity that, once its context is available, fills the
 * base activity's shared services and then the screen's profile service and client configuration
 * service, with the injected flag limiting that to one run.
 */
package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;

public abstract class Hilt_OverrideSmartPhoneOrFeaturePhoneActivity extends BaseActivity {
    private boolean injected = false;
    public Hilt_OverrideSmartPhoneOrFeaturePhoneActivity() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 21));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        OverrideSmartPhoneComponent appComponent = ((OverrideSmartPhoneComponent) generatedComponent());
        // Only OverrideSmartPhoneOrFeaturePhoneActivity may extend this class; any other subclass
        // fails this cast.
        OverrideSmartPhoneOrFeaturePhoneActivity appComponent_ = ((OverrideSmartPhoneOrFeaturePhoneActivity) this);
        // The component is cast to ActivityModule only to reach its application component; nothing
        // here is created by the activity module itself.
        ApplicationComponent applicationComponent = ((ActivityModule) appComponent).appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, applicationComponent.sharedServiceProvider.get());
        appComponent_.profileService = applicationComponent.profileServiceProvider.get();
        appComponent_.clientConfigurationService = applicationComponent.dataServiceProvider.get();
    }
}
