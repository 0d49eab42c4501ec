/*
 * Dagger members injector type for UserSelectionAdapter.UserItemViewHolder; in this package the
 * holder's profileImageGetter field is set by DaggerItemViewHolderInjector.inject.
 */
package com.fenlazo.locator.presentation.dashboard.actionbar;

import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSelectionAdapter_UserItemViewHolder_MembersInjector implements MembersInjector<UserSelectionAdapter.UserItemViewHolder> {
  public UserSelectionAdapter_UserItemViewHolder_MembersInjector(Provider<ProfileImageGetter> profileImageGetterProvider) {
  }

  @Override
  public void injectMembers(UserSelectionAdapter.UserItemViewHolder instance) {
  }
}
