/*
 * Sets `ScheduleScreen.finderCommonApis` from a `Provider` through the Dagger `MembersInjector`
 * interface. `get()` is called anew on each injection.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleScreen_MembersInjector implements MembersInjector<ScheduleScreen> {
  private final Provider<FinderCommonApis> finderCommonApisProvider;
  public ScheduleScreen_MembersInjector(Provider<FinderCommonApis> finderCommonApisProvider) {  
    assert finderCommonApisProvider != null;
    this.finderCommonApisProvider = finderCommonApisProvider;
  }

  public static MembersInjector<ScheduleScreen> create(Provider<FinderCommonApis> finderCommonApisProvider) {  
      return new ScheduleScreen_MembersInjector(finderCommonApisProvider);
  }

  @Override
  public void injectMembers(ScheduleScreen instance) {  
    // A null target throws immediately instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.finderCommonApis = finderCommonApisProvider.get();
  }

  /**
   * Static variant that does not check for a null instance.
   */
  public static void injectFinderCommonApis(ScheduleScreen instance, Provider<FinderCommonApis> finderCommonApisProvider) {
    instance.finderCommonApis = finderCommonApisProvider.get();
  }
}
