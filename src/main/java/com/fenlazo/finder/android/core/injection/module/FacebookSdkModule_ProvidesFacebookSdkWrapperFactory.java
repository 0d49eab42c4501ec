/*
 * Dagger factory that calls FacebookSdkModule for a wrapper on every get() call, without caching,
 * and rejects null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookSdkModule_ProvidesFacebookSdkWrapperFactory implements Factory<FacebookSdkWrapper> {
  private final FacebookSdkModule module;

  public FacebookSdkModule_ProvidesFacebookSdkWrapperFactory(FacebookSdkModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public FacebookSdkWrapper get() {  
    // Each call constructs a fresh wrapper through the module, since the module method itself
    // creates one.
    return Preconditions.checkNotNull(
    module.providesFacebookSdkWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookSdkWrapper> create(FacebookSdkModule module) {  
    return new FacebookSdkModule_ProvidesFacebookSdkWrapperFactory(module);
  }
}
