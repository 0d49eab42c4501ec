/*
 * Dagger factory returning the InviteCodeActivity held by its module, checked for null, on every
 * get() call.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.InviteCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteCodeModule_ProvideViewFactory implements Factory<InviteCodeActivity> {
  private final InviteCodeModule module;

  public InviteCodeModule_ProvideViewFactory(InviteCodeModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteCodeActivity get() {  
    // No caching here: each call goes back to the module, which returns the same stored activity.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteCodeActivity> create(InviteCodeModule module) {  
    return new InviteCodeModule_ProvideViewFactory(module);
  }
}
