/*
 * Fills in the dependencies of OverrideAboutActivity, a BaseSessionActivity subclass, once per
 * instance. The constructor registers a context-available listener. inject() reads appComponent
 * through generatedComponent() cast to ActivityModule and sets the four base-activity members. It
 * then sets the subclass's analytics, legalDocumentService and schedulerProvider fields. A private
 * flag makes later calls return early.
 */
package com.att.securefamilyplus.activities;

import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_OverrideAboutActivity extends BaseSessionActivity {
    /**
     * Written only in inject(), and only to true, so a second injection cannot replace fields that
     * are already set.
     */
    private boolean injected = false;

    public Hilt_OverrideAboutActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.appcompat.app.ActivityInjector(this, 4));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityEventMarker component = (ActivityEventMarker) generatedComponent();
            OverrideAboutActivity activity = (OverrideAboutActivity) this;
            ApplicationComponent appComponent = ((ActivityModule) component).appComponent;
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectPreferencesManager(activity, appComponent.createPreferencesManager());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectAnalytics(activity, (AnalyticsTracker) appComponent.switchingProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectApptentiveRatingEngine(activity, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
            com.dallenia.safepath.family.core.activity.base.BaseActivityInjector.injectSharedService(activity, (SharedService) appComponent.sharedServiceProvider.get());
            // analytics is handed to the base class above and then assigned again to the subclass
            // field. Each comes from its own switchingProvider.get() call.
            activity.analytics = (AnalyticsTracker) appComponent.switchingProvider.get();
            activity.legalDocumentService = (LegalDocumentService) appComponent.legalDocumentServiceProvider.get();
            // Each provider get() is called separately for every field, so a value used in two
            // places is fetched twice.
            activity.schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
        }
    }
}
