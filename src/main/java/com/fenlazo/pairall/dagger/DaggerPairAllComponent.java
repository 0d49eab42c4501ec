/*
 * Implements PairAllComponent by turning the services held in a MainModule, and the dashboard
 * action from a NavigatorActionsModule, into providers. The send-link screen is served through a
 * nested subcomponent. The Builder requires both modules before construction. The constructor
 * wraps most module factories in DoubleCheck, so each service is fetched once and then reused,
 * while the dashboard action is fetched anew on each request. SubcomponentImpl reads those outer
 * providers to fill a SendLinkView's fields and to assemble a SendLinkPresenter, which passes
 * through its own SendLinkContract.Module before it is returned.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.pairall.PairAllSource;
import com.fenlazo.pairall.analytics.FamilyPairEvent;
import com.fenlazo.pairall.screen.sendlink.SendLinkContract;
import com.fenlazo.pairall.screen.sendlink.SendLinkPresenter;
import com.fenlazo.pairall.screen.sendlink.SendLinkView;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.ring.pairall.PairAllService;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPairAllComponent implements PairAllComponent {
  public Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;

  public Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public Provider<PairAllService> providesPairAllServiceProvider;

  public Provider<Navigator> navigatorProvider;

  public Provider<ABExperimentService> abExperimentServiceProvider;

  public Provider<PairingExperimentStore> providesPairingExperimentStoreProvider;

  public Provider<Action<?>> provideDashboardActionProvider;

  private DaggerPairAllComponent(MainModule mainModule,
      NavigatorActionsModule navigatorActionsModule) {
    // DoubleCheck caches the first value its factory returns, so every later get yields the same
    // service object and the module getter runs at most once per component.
    this.groupAndUserServiceProvider =
        DoubleCheck.provider(
            new MainModule_GroupAndUserService$android_ring_feature_pair_all_releaseFactory(
                mainModule));
    this.enrollmentStateManagerProvider =
        DoubleCheck.provider(
            new MainModule_EnrollmentStateManager$android_ring_feature_pair_all_releaseFactory(
                mainModule));
    // the MeService and TosService providers are built but not kept
    DoubleCheck.provider(
        new MainModule_ProvidesMeService$android_ring_feature_pair_all_releaseFactory(
            mainModule));
    DoubleCheck.provider(
        new MainModule_ProvidesTosService$android_ring_feature_pair_all_releaseFactory(
            mainModule));
    this.providesPairAllServiceProvider =
        DoubleCheck.provider(
            new MainModule_ProvidesPairAllService$android_ring_feature_pair_all_releaseFactory(
                mainModule));
    this.navigatorProvider =
        DoubleCheck.provider(new MainModule_NavigatorFactory(mainModule));
    this.abExperimentServiceProvider =
        DoubleCheck.provider(
            new MainModule_AbExperimentService$android_ring_feature_pair_all_releaseFactory(
                mainModule));
    this.providesPairingExperimentStoreProvider =
        DoubleCheck.provider(
            new MainModule_ProvidesPairingExperimentStore$android_ring_feature_pair_all_releaseFactory(
                mainModule));
    // Not wrapped in DoubleCheck: each get calls getDashboardAction on the module again and
    // repeats its null check.
    this.provideDashboardActionProvider =
        new NavigatorActionsModule_ProvideDashboardActionFactory(navigatorActionsModule);
  }

  /**
   * Each call makes a fresh subcomponent around the given module, but services from the
   * component's cached providers are still shared across all subcomponents.
   */
  @Override
  public SendLinkContract.Subcomponent createSendLinkSubcomponent(SendLinkContract.Module module) {
    if (module == null) {
      throw new NullPointerException();
    }
    return new SubcomponentImpl(module);
  }

  public static final class Builder {
    public MainModule mainModule;

    public NavigatorActionsModule navigatorActionsModule;

    public Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException for a module that was never set, before
     * any provider is created.
     */
    public PairAllComponent build() {
      // both modules are required
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(navigatorActionsModule, NavigatorActionsModule.class);
      return new DaggerPairAllComponent(mainModule, navigatorActionsModule);
    }

    /**
     * Rejects null at the call, unlike assigning the public field directly, which only build's
     * requirement check catches.
     */
    public Builder setMainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException();
      }
      this.mainModule = mainModule;
      return this;
    }

    public Builder setNavigatorActionsModule(NavigatorActionsModule navigatorActionsModule) {
      if (navigatorActionsModule == null) {
        throw new NullPointerException();
      }
      this.navigatorActionsModule = navigatorActionsModule;
      return this;
    }
  }

  /**
   * Inner rather than static, so it reads the enclosing component's providers; its own module
   * supplies the source, the premium flag and the final presenter.
   */
  public final class SubcomponentImpl implements SendLinkContract.Subcomponent {
    public final SendLinkContract.Module module;

    private SubcomponentImpl(SendLinkContract.Module module) {
      this.module = module;
    }

    @Override
    public void inject(SendLinkView sendLinkView) {
      // The navigator is the cached instance, while the dashboard action is injected as the
      // provider itself, so the view gets a freshly fetched action each time it calls get.
      sendLinkView.navigator = navigatorProvider.get();
      sendLinkView.dashboardActionProvider = provideDashboardActionProvider;
    }

    @Override
    public SendLinkContract.Presenter getPresenter() {
      // A new SendLinkPresenter is built on each call and passed through the module's
      // providesPresenter; a null result from that method throws NullPointerException with the
      // message shown.
      SendLinkContract.Presenter presenter = module.providesPresenter(getSendLinkPresenter());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
    }

    private SendLinkPresenter getSendLinkPresenter() {
      // The services come from the cached providers, so successive presenters share them; the
      // first call here may be what triggers the module getters and their null checks.
      ABExperimentService abExperimentService = abExperimentServiceProvider.get();
      CurrentGroupAndUserService groupAndUserService = groupAndUserServiceProvider.get();
      EnrollmentStateManager enrollmentStateManager = enrollmentStateManagerProvider.get();
      PairAllService pairAllService = providesPairAllServiceProvider.get();
      PairAllSource source = module.providesPairAllSource();
      Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
      PairingExperimentStore pairingExperimentStore = providesPairingExperimentStoreProvider.get();
      boolean showPremium = module.provideShowPremium();
      // Created directly rather than through FamilyPairEvent_Factory, giving each presenter its
      // own event object.
      FamilyPairEvent familyPairEvent = new FamilyPairEvent();
      return new SendLinkPresenter(
          abExperimentService,
          groupAndUserService,
          enrollmentStateManager,
          pairAllService,
          source,
          pairingExperimentStore,
          showPremium,
          familyPairEvent);
    }
  }
}
