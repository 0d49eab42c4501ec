/*
 * A factory that builds a new MultiDeviceOnboardingPairPresenter on each get call. It reads the
 * source string, folder service and pairing events from their providers at that moment. Nothing is
 * cached here, so whether the presenters share collaborators depends only on the providers passed
 * in.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair.multidevice;

import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDeviceOnboardingPairPresenter_Factory implements Factory<MultiDeviceOnboardingPairPresenter> {
  public final Provider<String> sourceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public final Provider<ParentPairingEvents> parentPairingEventsProvider;

  public MultiDeviceOnboardingPairPresenter_Factory(Provider<String> sourceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<ParentPairingEvents> parentPairingEventsProvider) {
    this.sourceProvider = sourceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.parentPairingEventsProvider = parentPairingEventsProvider;
  }

  @Override
  public MultiDeviceOnboardingPairPresenter get() {
    // Arguments follow the presenter constructor's order: source, folder service, then events.
    return new MultiDeviceOnboardingPairPresenter(sourceProvider.get(), folderServiceProvider.get(), parentPairingEventsProvider.get());
  }
}
