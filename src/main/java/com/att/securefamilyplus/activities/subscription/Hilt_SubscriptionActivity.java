/*
 * Fills the subscription screen's dependencies from the application component, at most once per
 * activity instance. The constructor registers a context-available listener. inject() takes the
 * application component from the activity module and sets the base activity's dependencies first.
 * It then sets the screen's own fields: schedulers, analytics, a view model built from account,
 * scheduler, legal document and price plan sources, the router, the event bus, the session
 * manager, the billing strategy factory and Gson.
 */
package com.att.securefamilyplus.activities.subscription;

import com.att.securefamilyplus.activities.ActivityModule;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.onboarding.OnboardingInjector;
import com.att.securefamilyplus.activities.subscription.strategy.StrategyProviders;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.base.BaseConsentActivity;
import com.dallenia.safepath.family.core.activity.base.BaseActivityInjector;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.service.SharedService;

import org.greenrobot.eventbus.EventBus;

public abstract class Hilt_SubscriptionActivity extends BaseConsentActivity {
  /**
   * Guards inject(), so a second call returns without touching any field set by the first.
   */
  private boolean injected = false;

  public Hilt_SubscriptionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added from the constructor so it is in place before the activity's context exists; AndroidX
    // runs it when the context becomes available.
    addOnContextAvailableListener(new OnboardingInjector(this, 7));
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    SubscriptionActivity_GeneratedInjector injector = (SubscriptionActivity_GeneratedInjector) generatedComponent();
    SubscriptionActivity self = (SubscriptionActivity) this;
    // One object serves as both injector and activity module. If it is not an ActivityModule, this
    // cast throws ClassCastException.
    ActivityModule activityModule = (ActivityModule) injector;
    ApplicationComponent appComponent = activityModule.appComponent;
    BaseActivityInjector.injectBaseDependency(self, appComponent.baseDependency());
    BaseActivityInjector.injectAnalytics(self, (AnalyticsTracker) appComponent.analyticsProvider.get());
    BaseActivityInjector.injectApptentiveRatingEngine(self, (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    BaseActivityInjector.injectSharedService(self, (SharedService) appComponent.sharedServiceProvider.get());
    self.schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
    self.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
    // The view model is constructed here on each injection rather than taken from a provider, so
    // each activity instance gets its own. The arguments are passed in the order the constructor
    // expects: account, schedulers, legal documents, price plans.
    self.viewModel = new SubscriptionViewModel(appComponent.accountRepository(), (SchedulerProvider) appComponent.schedulerProviderProvider.get(), (LegalDocumentService) appComponent.legalDocumentServiceProvider.get(), (com.dallenia.safepath.family.core.data.service.PricePlanService) appComponent.pricePlanServiceProvider.get());
    // The router field takes the activity module's alert helper.
    self.onboardingRouter = activityModule.createAlertHelper();
    self.eventBus = (EventBus) appComponent.eventBusProvider.get();
    self.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
    // Strategies are built from the activity module's two strategy providers: Google Play billing
    // first, carrier billing second.
    self.strategyFactory = new StrategyProviders(activityModule.helpersFactory, activityModule.helpersFactory2);
    self.gson = (Gson) appComponent.gsonProvider.get();
  }
}
