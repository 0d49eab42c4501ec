/*
 * Wires the router-pairing flow: from an SdkProvisions component and a router-repair flag, it
 * builds one provider per pairing step and exposes them as a step-to-provider map. The Builder
 * collects both inputs, and build() refuses to proceed without either. The constructor creates a
 * provider for the flag and three adapters that read services from the component, then feeds them
 * into the step factories. A caller takes the map from getPresenters(), picks a RouterPairStep and
 * calls get() on its provider. All providers are created once per injector and reused by every
 * getPresenters() call.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.routerpair;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.router.ScoutLocalService;
import com.fenlazo.locator.presentation.homenetwork.navigation.PairRouterStepAction;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairConnectToWifiPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairConnectToWifiPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairConnectToWifiWithCredentialsPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairConnectToWifiWithCredentialsPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairIsRouterOnlinePresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairIsRouterOnlinePresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairLookForCredentialsPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairLookForCredentialsPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingErrorPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingErrorPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingInProgressPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingInProgressPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingSuccessfulPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterPairPairingSuccessfulPresenter_Factory;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterRePairPresenter;
import com.fenlazo.locator.presentation.homenetwork.presentation.routerpair.presenters.RouterRePairPresenter_Factory;

import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRouterPairInjector implements RouterPairInjector {
  /**
   * Hands out the routerRepair flag from the Builder; seven of the eight step factories read it,
   * every one except the pairing-successful factory.
   */
  public Provider<Boolean> booleanProvider;

  /**
   * Shared by the connect-to-Wi-Fi and pairing-successful factories.
   */
  public Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public Provider<RouterPairConnectToWifiPresenter> connectToWifiPresenterProvider;

  public Provider<RouterPairIsRouterOnlinePresenter> isRouterOnlinePresenterProvider;

  public Provider<RouterPairLookForCredentialsPresenter> lookForCredentialsPresenterProvider;

  public Provider<RouterPairConnectToWifiWithCredentialsPresenter> connectToWifiWithCredentialsPresenterProvider;

  public Provider<RouterPairPairingSuccessfulPresenter> pairingSuccessfulPresenterProvider;

  public Provider<RouterPairPairingErrorPresenter> pairingErrorPresenterProvider;

  /**
   * Used, together with the scout local service provider, only by the pairing-in-progress factory.
   */
  public Provider<RouterService> routerServiceProvider;

  public Provider<ScoutLocalService> scoutLocalServiceProvider;

  public Provider<RouterPairPairingInProgressPresenter> pairingInProgressPresenterProvider;

  public Provider<RouterRePairPresenter> rePairPresenterProvider;

  /**
   * Order matters: each factory receives the current value of the provider fields it takes, so
   * moving a factory above the assignment of one of its inputs would hand it null. Only provider
   * objects are made here; no service is fetched from the component yet.
   */
  private DaggerRouterPairInjector(SdkProvisions sdkProvisionsParam, Boolean booleanParam) {
    // Wraps the boxed flag so that every get() returns the same Boolean; after routerRepair(true),
    // each of the seven flag-taking factories receives TRUE.
    this.booleanProvider = InstanceFactory.create(booleanParam);
    this.currentGroupAndUserServiceProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_currentGroupAndUserService(sdkProvisionsParam);
    this.connectToWifiPresenterProvider = new RouterPairConnectToWifiPresenter_Factory(booleanProvider, currentGroupAndUserServiceProvider);
    this.isRouterOnlinePresenterProvider = new RouterPairIsRouterOnlinePresenter_Factory(booleanProvider);
    this.lookForCredentialsPresenterProvider = new RouterPairLookForCredentialsPresenter_Factory(booleanProvider);
    this.connectToWifiWithCredentialsPresenterProvider = new RouterPairConnectToWifiWithCredentialsPresenter_Factory(booleanProvider);
    this.pairingSuccessfulPresenterProvider = new RouterPairPairingSuccessfulPresenter_Factory(currentGroupAndUserServiceProvider);
    this.pairingErrorPresenterProvider = new RouterPairPairingErrorPresenter_Factory(booleanProvider);
    this.routerServiceProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_routerService(sdkProvisionsParam);
    this.scoutLocalServiceProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_scoutLocalService(sdkProvisionsParam);
    this.pairingInProgressPresenterProvider = new RouterPairPairingInProgressPresenter_Factory(booleanProvider, routerServiceProvider, scoutLocalServiceProvider);
    this.rePairPresenterProvider = new RouterRePairPresenter_Factory(booleanProvider);
  }

  @Override
  public void inject(RouterPairView view) {
  }

  /**
   * Builds a new map on every call but fills it with the same provider objects, so presenters are
   * only created when a caller invokes get() on a step's entry. LinkedHashMap keeps the put order,
   * so iteration runs from CONNECT_TO_WIFI to ROUTER_RE_PAIR. The raw Map type lets providers of
   * each concrete presenter class be stored under the contract's Presenter type without a
   * compile-time check.
   */
  @Override
  public Map<PairRouterStepAction.RouterPairStep, Provider<RouterPairContract.Presenter>> getPresenters() {
    // sized for the eight pairing steps
    Map map = new LinkedHashMap<>(Preconditions.checkNotNull(8));
    map.put(PairRouterStepAction.RouterPairStep.CONNECT_TO_WIFI, connectToWifiPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.IS_ROUTER_ONLINE, isRouterOnlinePresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.LOOK_FOR_CREDENTIALS, lookForCredentialsPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.CONNECT_TO_WIFI_WITH_CREDENTIALS, connectToWifiWithCredentialsPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.PAIRING_SUCCESSFUL, pairingSuccessfulPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.PAIRING_ERROR, pairingErrorPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.PAIRING_IN_PROGRESS, pairingInProgressPresenterProvider);
    map.put(PairRouterStepAction.RouterPairStep.ROUTER_RE_PAIR, rePairPresenterProvider);
    // The eight puts use distinct keys, so the size is 8 and the caller gets an unmodifiable view;
    // put or remove on it throws UnsupportedOperationException.
    return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
  }

  /**
   * Both setters must be called before build(), in either order; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder implements RouterPairInjector.Builder {
    public Boolean booleanValue;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if(sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public Builder routerRepair(boolean booleanParam) {
      // Autoboxing turns the primitive into Boolean.TRUE or Boolean.FALSE, so after this method
      // runs the stored value is non-null and build() accepts it.
      Boolean value = booleanParam;
      Preconditions.checkNotNull(value);
      this.booleanValue = value;
      return this;
    }

    @Override
    public RouterPairInjector build() {
      // throws if either value was never set
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      // Checked after the component, so when neither input was set the failure reports
      // SdkProvisions.
      Preconditions.checkBuilderRequirement(booleanValue, Boolean.class);
      return new DaggerRouterPairInjector(sdkProvisions, booleanValue);
    }
  }

  /**
   * Adapts the component's currentGroupAndUserService() to a Provider. Each get() asks the
   * component again and throws if the result is null, so a null service surfaces when a presenter
   * is requested, not when the injector is built.
   */
  public static class com_fenlazo_locator_bizlogic_SdkProvisions_currentGroupAndUserService implements Provider<CurrentGroupAndUserService> {
    public final SdkProvisions sdkProvisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_currentGroupAndUserService(SdkProvisions sdkProvisions) {
      this.sdkProvisions = sdkProvisions;
    }

    @Override
    public CurrentGroupAndUserService get() {
      CurrentGroupAndUserService service = sdkProvisions.currentGroupAndUserService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  /**
   * Same adapter for routerService(); each get() calls the component again rather than holding a
   * result.
   */
  public static class com_fenlazo_locator_bizlogic_SdkProvisions_routerService implements Provider<RouterService> {
    public final SdkProvisions sdkProvisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_routerService(SdkProvisions sdkProvisions) {
      this.sdkProvisions = sdkProvisions;
    }

    @Override
    public RouterService get() {
      RouterService service = sdkProvisions.routerService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  /**
   * Same adapter for scoutLocalService(); only the pairing-in-progress factory reads it.
   */
  public static class com_fenlazo_locator_bizlogic_SdkProvisions_scoutLocalService implements Provider<ScoutLocalService> {
    public final SdkProvisions sdkProvisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_scoutLocalService(SdkProvisions sdkProvisions) {
      this.sdkProvisions = sdkProvisions;
    }

    @Override
    public ScoutLocalService get() {
      ScoutLocalService service = sdkProvisions.scoutLocalService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }
}
