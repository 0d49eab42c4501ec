/*
 * Supplies the module's showPremium flag, boxed as a Boolean. It reads the field on each get(), so
 * a later write to the module's public field is seen.
 */
package com.fenlazo.pairall.screen.sendlink;

import dagger.internal.Factory;

public final class SendLinkContract_Module_ProvideShowPremiumFactory implements Factory<Boolean> {
  public final SendLinkContract.Module module;

  public SendLinkContract_Module_ProvideShowPremiumFactory(
      SendLinkContract.Module module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.provideShowPremium();
  }
}
