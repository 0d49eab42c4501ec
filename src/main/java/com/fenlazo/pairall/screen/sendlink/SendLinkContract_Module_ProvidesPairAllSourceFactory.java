/*
 * Hands out the module's PairAllSource on each get(). Preconditions.checkNotNull throws on a null
 * source, so a module built with null fails here rather than later inside the presenter.
 */
package com.fenlazo.pairall.screen.sendlink;

import com.fenlazo.pairall.PairAllSource;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SendLinkContract_Module_ProvidesPairAllSourceFactory implements Factory<PairAllSource> {
  public final SendLinkContract.Module module;

  public SendLinkContract_Module_ProvidesPairAllSourceFactory(SendLinkContract.Module module) {
    this.module = module;
  }

  @Override
  public PairAllSource get() {
    PairAllSource source = module.providesPairAllSource();
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
