/*
 * Builds the injector that gives a user item view holder its profile image getter from an
 * SdkProvisions instance. The builder needs a non-null SdkProvisions before build. Each inject
 * call asks the provisions for the getter again and assigns it to the holder's field.
 */
package com.fenlazo.locator.presentation.dashboard.actionbar;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerItemViewHolderInjector implements ItemViewHolderInjector {
  public final SdkProvisions sdkProvisions;

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public ItemViewHolderInjector build() {
      // Throws an exception naming SdkProvisions if the setter was never called.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerItemViewHolderInjector(sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }

  private DaggerItemViewHolderInjector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override()
  public void inject(com.fenlazo.locator.presentation.dashboard.actionbar.UserSelectionAdapter.UserItemViewHolder holder) {
    // If the provisions return a null getter, the call fails here, so null is never stored in the
    // holder.
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    holder.profileImageGetter = profileImageGetter;
  }
}
