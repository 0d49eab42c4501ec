/*
 * Wraps a provider of diagnostics analytics as a Factory, creating a new diagnostics presenter
 * from one requested analytics value on every get() call.
 */
package com.fenlazo.locator.presentation.settings.diagnostics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticsPresenter_Factory implements Factory<DiagnosticsPresenter> {
  public final Provider<DiagnosticsAnalytics> analyticsProvider;

  public DiagnosticsPresenter_Factory(Provider<DiagnosticsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DiagnosticsPresenter get() {
    return new DiagnosticsPresenter(analyticsProvider.get());
  }
}
