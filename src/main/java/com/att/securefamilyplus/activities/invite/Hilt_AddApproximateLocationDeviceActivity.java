/*
 * Base for AddApproximateLocationDeviceActivity that fills its dependencies once the activity's
 * context becomes available. The constructor registers an ActivityInjector listener; inject then
 * takes the activity's component, reaches the ApplicationComponent through it, sets the fields
 * BaseActivityInjector owns, and then sets this screen's own fields from the application's
 * providers. The injected flag makes every call after the first do nothing.
 */
package com.att.securefamilyplus.activities.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;

public abstract class Hilt_AddApproximateLocationDeviceActivity extends BaseActivity {
    private boolean injected = false;
    public Hilt_AddApproximateLocationDeviceActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context is
        // attached.
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 18));
    }
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        InviteActivityComponent appComponent = ((InviteActivityComponent) generatedComponent());
        // Casting this to the subclass means only AddApproximateLocationDeviceActivity may extend
        // this class; any other subclass throws ClassCastException here.
        AddApproximateLocationDeviceActivity appComponent_ = ((AddApproximateLocationDeviceActivity) this);
        // The component must also be an ActivityModule, which holds the application component and
        // creates the invite presenter.
        ActivityModule activityComponent = (ActivityModule) appComponent;
        ApplicationComponent applicationComponent = activityComponent.appComponent;
        BaseActivityInjector.injectPreferencesManager(appComponent_, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(appComponent_, (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(appComponent_, (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(appComponent_, (com.dallenia.safepath.family.shared.service.SharedService) applicationComponent.sharedServiceProvider.get());
        // The presenter comes from the activity module on each injection, not from an application
        // provider.
        appComponent_.inviteSmartphoneHelper = activityComponent.createInvitePresenter();
        appComponent_.schedulerProvider = (com.dallenia.safepath.family.core.util.SchedulerProvider) applicationComponent.schedulerProvider.get();
        appComponent_.apptentiveRatingEngine = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get();
        appComponent_.profileService = (com.dallenia.safepath.family.shared.data.service.ProfileService) applicationComponent.profileServiceProvider.get();
        // analytics reads the same switchingProvider that supplied the base class's tracker above.
        appComponent_.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) applicationComponent.switchingProvider.get();
        appComponent_.eventBus = (org.greenrobot.eventbus.EventBus) applicationComponent.eventBusProvider.get();
    }
}
