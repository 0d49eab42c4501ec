/*
 * Dagger factory that returns the HistoryScreen held by its module each time get() is called.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.HistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideViewFactory implements Factory<HistoryScreen> {
  private final HistoryModule module;

  public HistoryModule_ProvideViewFactory(HistoryModule module) {  
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryScreen get() {  
    // Throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(
    module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryScreen> create(HistoryModule module) {  
    return new HistoryModule_ProvideViewFactory(module);
  }
}
