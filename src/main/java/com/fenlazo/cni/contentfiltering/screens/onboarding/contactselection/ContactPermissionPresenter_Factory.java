/*
 * Builds a ContactPermissionPresenter from an injected provider of PermissionStateProvider.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.contactselection;

import com.fenlazo.ring.common.locator.util.PermissionStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPermissionPresenter_Factory implements Factory<ContactPermissionPresenter> {
  public final Provider<PermissionStateProvider> permissionStateProviderProvider;

  public ContactPermissionPresenter_Factory(
      Provider<PermissionStateProvider> permissionStateProviderProvider) {
    this.permissionStateProviderProvider = permissionStateProviderProvider;
  }

  @Override
  public ContactPermissionPresenter get() {
    // The provider is asked on every get(), so each call yields a new presenter holding whatever
    // instance the provider returns at that moment.
    return new ContactPermissionPresenter(permissionStateProviderProvider.get());
  }
}
