/*
 * Yields the contract view by taking a WebAppUsagePageView from its provider and passing it
 * through module.provideView on every get call.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppUsagePageViewContract_Module_ProvidesViewFactory
    implements Factory<WebAppUsagePageViewContract.View> {
  public final WebAppUsagePageViewContract.Module module;

  public final Provider<WebAppUsagePageView> viewProvider;

  public WebAppUsagePageViewContract_Module_ProvidesViewFactory(
      WebAppUsagePageViewContract.Module module, Provider<WebAppUsagePageView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebAppUsagePageViewContract.View get() {
    WebAppUsagePageViewContract.View view = module.provideView(viewProvider.get());
    // A null result from provideView throws NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
