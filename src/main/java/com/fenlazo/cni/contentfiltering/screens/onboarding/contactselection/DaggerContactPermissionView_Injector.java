/*
 * Builds ContactPermissionPresenter instances from an SdkProvisions that the builder must receive
 * before build. Each providePresenter call wraps the SDK's context and package utilities in a new
 * PermissionStateProvider and a new presenter.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.contactselection;

import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.ring.common.locator.util.PermissionStateProvider;
import com.fenlazo.util.android.IPackageUtils;

import dagger.internal.Preconditions;

public final class DaggerContactPermissionView_Injector implements ContactPermissionView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerContactPermissionView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public ContactPermissionPresenter providePresenter() {
    // Nothing is cached: two calls give two presenters, each with its own permission provider.
    return new ContactPermissionPresenter(getPermissionStateProvider());
  }

  private PermissionStateProvider getPermissionStateProvider() {
    Context context = sdkProvisions.context();
    // A null context or null package utilities from SdkProvisions throws NullPointerException
    // here, before any provider is built.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    IPackageUtils packageUtils = sdkProvisions.packageUtils();
    Preconditions.checkNotNull(packageUtils, "Cannot return null from a non-@Nullable component method");
    return new PermissionStateProvider(context, packageUtils);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public ContactPermissionView.Injector build() {
      // Omitting sdkProvisions(...) makes build fail here instead of later in providePresenter.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerContactPermissionView_Injector(sdkProvisions);
    }
  }
}
