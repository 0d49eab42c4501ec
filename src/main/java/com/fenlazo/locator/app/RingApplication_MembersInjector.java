/*
 * Dagger members injector type for RingApplication, created with one provider per @Inject field of
 * that class, in the order the fields are declared there.
 */
package com.fenlazo.locator.app;

import com.fenlazo.locator.bizlogic.dagger.ProjectInitializer;
import com.fenlazo.locator.presentation.util.AvailableResourceLanguages;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.navigator.Navigator;

import d.n.LifecycleObserver;

import e.l.a.a.JobCreator;

import dagger.MembersInjector;
import java.util.Set;

import javax.inject.Provider;

public final class RingApplication_MembersInjector implements MembersInjector<RingApplication> {
  /**
   * Providers arrive in field order: initializer sets, job creators, post-EULA initializer,
   * navigator, languages, analytics, then lifecycle observers.
   */
  public RingApplication_MembersInjector(
      Provider<Set<ProjectInitializer>> commonInitializersProvider,
      Provider<Set<ProjectInitializer>> subAppInitializersProvider,
      Provider<Set<JobCreator>> jobCreatorsProvider,
      Provider<PostEulaInitializer> postEulaInitializerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AvailableResourceLanguages> availableResourceLanguagesProvider,
      Provider<BurgerSpecificAnalytics> burgerSpecificAnalyticsProvider,
      Provider<Set<LifecycleObserver>> lifecycleObserversProvider) {}

  /**
   * Called by Dagger with the application instance whose fields are to be injected.
   */
  @Override
  public void injectMembers(RingApplication instance) {}

}
