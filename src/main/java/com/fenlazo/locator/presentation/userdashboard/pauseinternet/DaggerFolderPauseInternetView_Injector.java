/*
 * Creates folder pause-internet presenters from SDK provisions. The Builder takes the provisions,
 * build wraps them in this injector, and each createPresenter call asks them for the
 * pause-internet service and the folder service, then builds a new presenter.
 */
package com.fenlazo.locator.presentation.userdashboard.pauseinternet;

import com.fenlazo.locator.bizlogic.SdkProvisions;

import dagger.internal.Preconditions;

public final class DaggerFolderPauseInternetView_Injector implements FolderPauseInternetView.Injector {
  public final SdkProvisions provisions;

  private DaggerFolderPauseInternetView_Injector(SdkProvisions provisions) {
    this.provisions = provisions;
  }

  @Override
  public FolderPauseInternetPresenter createPresenter() {
    // If either provisions method returns null, checkNotNullFromComponent throws here instead of
    // passing a null service to the presenter. Both services are fetched again on every call.
    return new FolderPauseInternetPresenter(
        Preconditions.checkNotNullFromComponent(provisions.pauseInternetService()),
        Preconditions.checkNotNullFromComponent(provisions.folderService()));
  }

  public static final class Builder {
    public SdkProvisions provisions;

    public Builder() {
    }

    public Builder setProvisions(SdkProvisions provisions) {
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
      return this;
    }

    public FolderPauseInternetView.Injector build() {
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerFolderPauseInternetView_Injector(provisions);
    }
  }
}
