/*
 * Each injectMembers call reads the provider again and assigns its result, replacing any getter
 * the view already held. Calling it twice on one view therefore swaps in a second getter if the
 * provider returns a new one.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the view's profile image getter from the provider.
 */
public final class ManageFamilyView_MembersInjector implements MembersInjector<ManageFamilyView> {
  public final Provider<ProfileImageGetter> profileImageGetterProvider;

  public ManageFamilyView_MembersInjector(
      Provider<ProfileImageGetter> profileImageGetterProvider) {
    this.profileImageGetterProvider = profileImageGetterProvider;
  }

  @Override
  public void injectMembers(ManageFamilyView instance) {
    instance.profileImageGetter = profileImageGetterProvider.get();
  }
}
