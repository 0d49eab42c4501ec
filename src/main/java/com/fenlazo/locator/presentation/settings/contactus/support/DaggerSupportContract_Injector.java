/*
 * Builds support-screen presenters through a nested Builder, where provisions must be set before
 * build() or build throws. buildPresenter returns a new presenter made with no arguments on each
 * call.
 */
package com.fenlazo.locator.presentation.settings.contactus.support;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerSupportContract_Injector implements SupportContract.Injector {
  private DaggerSupportContract_Injector(SdkProvisions provisionsSdkProvisions) {

  }

  @Override
  public void inject(SupportView settingsView) {
  }

  @Override
  public SupportPresenter buildPresenter() {
    // Each call creates a fresh presenter; none is cached.
    return new SupportPresenter();
  }

  public static final class Builder {
    public SdkProvisions provisionsSdkProvisions;

    public Builder() {
    }

    public SupportContract.Injector build() {
      // Provisions are still handed to the Preconditions check here, though the built injector never reads them.
      Preconditions.checkBuilderRequirement(provisionsSdkProvisions, SdkProvisions.class);
      return new DaggerSupportContract_Injector(provisionsSdkProvisions);
    }

    public Builder setProvisions(SdkProvisions provisionsSdkProvisions) {
      // Null is rejected at once, so the build-time check can fail only when setProvisions was
      // never called.
      if (provisionsSdkProvisions == null) {
        throw new NullPointerException();
      }
      this.provisionsSdkProvisions = provisionsSdkProvisions;
      return this;
    }
  }
}
