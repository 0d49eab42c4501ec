/*
 * Fills a people list row holder's resourceProvider field from an SdkProvisions supplied through
 * the Builder. build() needs setSdkProvisions called first, and inject() asks SdkProvisions afresh
 * for each holder.
 */
package com.fenlazo.locator.presentation.people.peoplelist.adapter;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.internal.Preconditions;

public final class DaggerUserViewHolderInjector implements UserViewHolderInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerUserViewHolderInjector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(PeopleListAdapter.UserViewHolder holder) {
    // Checked before assignment, so a null from SdkProvisions ends inject() with an exception
    // instead of leaving the holder's field null.
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    holder.resourceProvider = resourceProvider;
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Rejecting null here leaves build()'s check to catch only a missing setter call.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public UserViewHolderInjector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerUserViewHolderInjector(sdkProvisions);
    }
  }
}
