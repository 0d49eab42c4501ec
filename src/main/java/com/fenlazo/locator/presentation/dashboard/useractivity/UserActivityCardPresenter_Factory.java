/*
 * Constructs a new UserActivityCardPresenter on every get(). It pulls a CurrentGroupAndUserService
 * and a MeFeatureService from the two providers it received at construction. It keeps no instance
 * itself, so any sharing or scoping comes only from what the providers return.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityCardPresenter_Factory implements Factory<UserActivityCardPresenter> {
  public final Provider<CurrentGroupAndUserService> groupAndUserProvider;

  public final Provider<MeFeatureService> meFeatureProvider;

  public UserActivityCardPresenter_Factory(Provider<CurrentGroupAndUserService> groupAndUserProvider,
      Provider<MeFeatureService> meFeatureProvider) {
    this.groupAndUserProvider = groupAndUserProvider;
    this.meFeatureProvider = meFeatureProvider;
  }

  @Override
  public UserActivityCardPresenter get() {
    return new UserActivityCardPresenter(groupAndUserProvider.get(), meFeatureProvider.get());
  }
}
