/*
 * Dagger factory that reads the ImproveLocationActivity from its module on each get() call and
 * rejects a null.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.ImproveLocationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImproveLocationModule_ProvideViewFactory implements Factory<ImproveLocationActivity> {
  private final ImproveLocationModule module;

  public ImproveLocationModule_ProvideViewFactory(ImproveLocationModule module) {  
    // Runs only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ImproveLocationActivity get() {  
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImproveLocationActivity> create(ImproveLocationModule module) {  
    return new ImproveLocationModule_ProvideViewFactory(module);
  }
}
