package com.fenlazo.locator.presentation.settings.diagnostics;

import dagger.internal.Factory;
public final class DiagnosticsAnalytics_Factory implements Factory<DiagnosticsAnalytics> {
  // An instance is created once when the class loads and not kept.
  static {
    new DiagnosticsAnalytics_Factory();
  }

  @Override
  public DiagnosticsAnalytics get() {
    return new DiagnosticsAnalytics();
  }
}
