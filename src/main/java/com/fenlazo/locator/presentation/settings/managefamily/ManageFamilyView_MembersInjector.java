package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The constructor takes the image-getter provider but keeps no reference to it.
 */
public final class ManageFamilyView_MembersInjector implements MembersInjector<ManageFamilyView> {

  public ManageFamilyView_MembersInjector(
      Provider<ProfileImageGetter> profileImageGetterProvider) {
  }
}
