/*
 * Fills the resourceProvider field of a MultiDeviceLinkAndCodePairingView from a Provider given at
 * construction. Each injectMembers call asks that Provider again, so whether views share one
 * ResourceProvider depends on the Provider.
 */
package com.fenlazo.cni.contentfiltering.screens.actionrequired.multidevicelinkandcode;

import com.fenlazo.locator.dagger.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiDeviceLinkAndCodePairingView_MembersInjector implements MembersInjector<MultiDeviceLinkAndCodePairingView> {
  private Provider<ResourceProvider> resourceProvider;

  public MultiDeviceLinkAndCodePairingView_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(MultiDeviceLinkAndCodePairingView instance) {
    instance.resourceProvider = resourceProvider.get();
  }
}
