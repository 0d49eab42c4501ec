/*
 * Injection base for a carousel activity that needs only the common base fields plus a scheduler
 * provider and an analytics tracker. A listener added in the constructor triggers inject(). That
 * method reads the application component from the activity's component and passes four values to
 * BaseActivityInjector. It then assigns the two extra fields once, guarded by a private flag.
 */
package com.att.securefamilyplus.activities.carousel;

import androidx.appcompat.app.ActivityInjector;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.carousel.base.BaseCarouselActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_WhatIsNewActivity extends BaseCarouselActivity {

    private boolean injected = false;

    public Hilt_WhatIsNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Branch 14 of ActivityInjector runs inject() when a context arrives.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set before the providers run, so a failure partway is not retried.
        injected = true;
        WhatIsNewComponent component = (WhatIsNewComponent) generatedComponent();
        // The local is typed as BaseCarouselActivity, but the cast to WhatIsNewActivity still
        // fails at run time unless the instance is one. schedulerProvider and analytics are then
        // written through the base type.
        BaseCarouselActivity whatIsNewActivity = (WhatIsNewActivity) this;
        ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
        BaseActivityInjector.injectPreferencesManager(whatIsNewActivity, applicationComponent.createPreferencesManager());
        BaseActivityInjector.injectAnalyticsTracker(whatIsNewActivity, (AnalyticsTracker) applicationComponent.switchingProvider.get());
        BaseActivityInjector.injectApptentiveRatingEngine(whatIsNewActivity, (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
        BaseActivityInjector.injectSharedService(whatIsNewActivity, (SharedService) applicationComponent.sharedServiceProvider.get());
        whatIsNewActivity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
        whatIsNewActivity.analytics = (AnalyticsTracker) applicationComponent.switchingProvider.get();
    }
}
