/*
 * Meets the members-injector contract for MembersOverviewView without acting: the constructor
 * keeps none of its three providers, and injectMembers leaves the instance unchanged.
 */
package com.fenlazo.addfamily.att.presentation.overview;

import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.navigator.Action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersOverviewView_MembersInjector implements MembersInjector<MembersOverviewView> {
  public MembersOverviewView_MembersInjector(
      Provider<ProfileImageGetter> provider, Provider<Action<?>> provider2,
      Provider<Action<?>> provider3) {
  }

  @Override
  public void injectMembers(MembersOverviewView instance) {
    // Fields are assigned by DaggerMembersOverviewContract_Injector.inject.
  }
}
