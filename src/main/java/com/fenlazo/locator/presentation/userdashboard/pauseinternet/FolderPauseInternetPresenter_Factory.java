/*
 * Dagger factory that builds a FolderPauseInternetPresenter from a pause-internet service and a
 * folder service. Each get call resolves both providers and makes a new presenter. The services go
 * to the constructor exactly as the providers return them, pause-internet service first.
 */
package com.fenlazo.locator.presentation.userdashboard.pauseinternet;

import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderPauseInternetPresenter_Factory implements Factory<FolderPauseInternetPresenter> {
  public final Provider<PauseInternetService> pauseInternetServiceProvider;

  public final Provider<FolderService> folderServiceProvider;

  public FolderPauseInternetPresenter_Factory(
      Provider<PauseInternetService> pauseInternetServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.pauseInternetServiceProvider = pauseInternetServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public FolderPauseInternetPresenter get() {
    return new FolderPauseInternetPresenter(pauseInternetServiceProvider.get(), folderServiceProvider.get());
  }
}
