/*
 * Makes diagnostics presenters, each with its own new analytics object; the Builder needs no
 * inputs, and every getPresenter call builds a fresh pair.
 */
package com.fenlazo.locator.presentation.settings.diagnostics;

public final class DaggerDiagnosticsView_Injector implements DiagnosticsView.Injector {
  private DaggerDiagnosticsView_Injector() {

  }

  @Override
  public DiagnosticsPresenter getPresenter() {
    return new DiagnosticsPresenter(new DiagnosticsAnalytics());
  }

  public static final class Builder {
    public Builder() {
    }

    public DiagnosticsView.Injector build() {
      return new DaggerDiagnosticsView_Injector();
    }
  }
}
