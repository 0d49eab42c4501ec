/*
 * Injects the add-contact screen's dependencies into itself the first time inject() runs, taking
 * each one from the application component reached through the generated component. The constructor
 * registers an ActivityInjector for when a context becomes available. The injected flag makes any
 * later inject() call return without replacing fields already set.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.base.BaseContactsActivity;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class AddContactActivityBase extends BaseContactsActivity {

    private boolean injected = false;

    public AddContactActivityBase() {
        // Registered in the constructor so the listener is in place before the activity is
        // created; the value 7 is passed through unchanged.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            BottomSheetData bottomSheetData = (BottomSheetData) generatedComponent();
            // Both casts succeed only if the generated component is also an ActivityModule and
            // this object is an AddContactActivity; otherwise a ClassCastException is thrown.
            AddContactActivity addContactActivity = (AddContactActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) bottomSheetData).appComponent;
            BaseActivityInjector.injectPreferencesManager(addContactActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(addContactActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(addContactActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(addContactActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            addContactActivity.runtimePermissionsManager = applicationComponent.createLocationManager();
        }
    }
}
