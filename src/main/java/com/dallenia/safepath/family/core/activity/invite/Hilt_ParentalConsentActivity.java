/*
 * Abstract parent of ParentalConsentActivity, a BaseConsentActivity, that wires scheduling,
 * legal-document, JSON and session objects from the application component. The constructor
 * registers a context-available listener. inject() runs once per instance: base fields through
 * BaseActivityInjector first, then five subclass fields from their providers.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.activity.homebase.ActivityContextListener;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

public abstract class Hilt_ParentalConsentActivity extends BaseConsentActivity {
  /**
   * Turned on before any assignment, so only the first call to inject() sets fields.
   */
  private boolean injected = false;

  public Hilt_ParentalConsentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction, ahead of context availability; the int argument is passed as
    // given.
    addOnContextAvailableListener(new ActivityContextListener(this,21));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ParentalConsentComponent component = (ParentalConsentComponent) generatedComponent();
    ParentalConsentActivity activity = (ParentalConsentActivity) this;
    // The component must also be an ActivityModule; otherwise this cast throws before any field is
    // set.
    ApplicationComponent applicationComponent = ((ActivityModule) component).appComponent;
    BaseActivityInjector.injectPreferencesManager(activity, applicationComponent.createPreferencesManager());
    BaseActivityInjector.injectAnalytics(activity,
        (AnalyticsTracker) applicationComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(activity,
        (ApptentiveRatingEngine) applicationComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(activity,
        (SharedService) applicationComponent.sharedServiceProvider.get());
    // Subclass fields follow the base ones; each is read from its own ApplicationComponent
    // provider.
    activity.schedulerProvider = (SchedulerProvider) applicationComponent.schedulerProviderProvider.get();
    activity.analytics = (AnalyticsTracker) applicationComponent.analyticsProvider.get();
    activity.legalDocumentService = (LegalDocumentService) applicationComponent.legalDocumentServiceProvider.get();
    // The Gson instance comes from the shared provider; whether it is a single shared object
    // depends on that provider's scope.
    activity.gson = (Gson) applicationComponent.gsonProvider.get();
    activity.sessionManager = (SessionManager) applicationComponent.sessionManagerProvider.get();
  }
}
