/*
 * Base for ReplacePrivilegeEditActivity, built on ReplaceDoubleChooserActivity, that injects the
 * base activity's shared services plus a scheduler provider and an analytics tracker once its
 * context is available. The body of inject runs only on the first call because of the injected
 * flag.
 */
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
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 22));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ReplacePrivilegeEditComponent appComponent = ((ReplacePrivilegeEditComponent) generatedComponent());
        // Only ReplacePrivilegeEditActivity may extend this class; any other subclass fails this
        // cast.
        ReplacePrivilegeEditActivity appComponent_ = ((ReplacePrivilegeEditActivity) this);
        ApplicationComponent applicationComponent = ((ActivityModule) appComponent).appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedServiceProvider.get());
        appComponent_.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) applicationComponent.schedulerProvider.get();
        // analytics reads the same switchingProvider that supplied the base class's tracker above.
        appComponent_.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
