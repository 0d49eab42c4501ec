/*
 * Supplies the dependencies of the profile phone-number change activity. The constructor registers
 * a context-available listener with this activity and a fixed id. inject() casts
 * generatedComponent() through ChangeProfilePhoneNumberComponent to ActivityModule. It then sets
 * the preferences manager, analytics tracker, rating engine and shared service through
 * BaseActivityInjector, and a one-way injected flag limits this to the first call.
 */
package com.dallenia.safepath.family.core.activity.phonenumber;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.activity.permission.HiltContextAvailableListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ChangeProfilePhoneNumberActivity extends BaseSessionActivity {
    private boolean injected = false;

    public Hilt_ChangeProfilePhoneNumberActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new HiltContextAvailableListener(this, 9));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ChangeProfilePhoneNumberComponent changeProfilePhoneNumberComponent = (ChangeProfilePhoneNumberComponent) generatedComponent();
            ChangeProfilePhoneNumberActivity changeProfilePhoneNumberActivity = (ChangeProfilePhoneNumberActivity) this;
            // Cast and field read happen in one expression; the module itself is not kept because
            // no value here comes from it directly.
            ApplicationComponent applicationComponent = ((ActivityModule) changeProfilePhoneNumberComponent).appComponent;
            BaseActivityInjector.injectPreferencesManager(changeProfilePhoneNumberActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalyticsTracker(changeProfilePhoneNumberActivity, (AnalyticsTracker) applicationComponent.analyticsProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(changeProfilePhoneNumberActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            // Only base activity fields are injected; the subclass gets no fields of its own from
            // this method.
            BaseActivityInjector.injectSharedService(changeProfilePhoneNumberActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        }
    }
}
