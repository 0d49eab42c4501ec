/*
 * Fills the contact-details screen's dependencies from the application component on the first
 * inject() call. The shared base-activity services go through BaseActivityInjector; the settings
 * provider, Glide request manager, scheduler provider and analytics tracker are written straight
 * into fields. An ActivityInjector registered in the constructor is attached for when a context
 * becomes available. The injected flag makes every later inject() call return without touching the
 * fields.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.child.ActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class ContactDetailsActivityBase extends BaseActivity {

    private boolean injected = false;

    public ContactDetailsActivityBase() {
        // The value 8 is passed unchanged to ActivityInjector, where the add-contact screen passes
        // 7.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Fails with a ClassCastException unless the generated component also implements
            // ActivityModule and this object is a ContactDetailsActivity.
            ContactDetailsActivityComponent component = (ContactDetailsActivityComponent) generatedComponent();
            ContactDetailsActivity contactDetailsActivity = (ContactDetailsActivity) this;
            ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
            BaseActivityInjector.injectPreferencesManager(contactDetailsActivity, applicationComponent.createPreferencesManager());
            BaseActivityInjector.injectAnalytics(contactDetailsActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
            BaseActivityInjector.injectApptentiveRatingEngine(contactDetailsActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
            BaseActivityInjector.injectSharedService(contactDetailsActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
            contactDetailsActivity.clientConfigurationService = (ApptentiveSettingsProvider) applicationComponent.dataServiceProvider.get();
            contactDetailsActivity.requestManager = (RequestManager) applicationComponent.requestManagerProvider.get();
            contactDetailsActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
            // The analytics field is set directly from the same switchingProvider that already fed
            // injectAnalytics above.
            contactDetailsActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
        }
    }
}
