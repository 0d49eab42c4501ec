/*
 * Factory whose get call returns a new InstallParentAppPresenter built with no arguments each
 * time. It holds one static instance of itself.
 */
package com.fenlazo.locator.presentation.userdashboard.installparentapp;

import dagger.internal.Factory;

public final class InstallParentAppPresenter_Factory implements Factory<InstallParentAppPresenter> {
  private static final InstallParentAppPresenter_Factory INSTANCE = new InstallParentAppPresenter_Factory();

  @Override
  public InstallParentAppPresenter get() {
    return new InstallParentAppPresenter();
  }
}
