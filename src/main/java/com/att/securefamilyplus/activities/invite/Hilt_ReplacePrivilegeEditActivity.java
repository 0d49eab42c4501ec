package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ReplaceDoubleChooserActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;

public abstract class Hilt_ReplacePrivilegeEditActivity extends ReplaceDoubleChooserActivity {
    private boolean injected = false;
    public Hilt_ReplacePrivilegeEditActivity() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.o(this, 22));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ReplacePrivilegeEditComponent appComponent = ((ReplacePrivilegeEditComponent) generatedComponent());
        ReplacePrivilegeEditActivity appComponent_ = ((ReplacePrivilegeEditActivity) this);
        ApplicationComponent applicationComponent = ((ActivityModule) appComponent).appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, applicationComponent.sharedServiceProvider.get());
        appComponent_.schedulerProvider = applicationComponent.schedulerProvider.get();
        appComponent_.analytics = applicationComponent.switchingProvider.get();
    }
}
