package com.fenlazo.locator.presentation.settings.diagnostics;

import javax.inject.Inject;

/**
 * The analytics events of the diagnostics screen. No caller in the tree raises one of its events, so it holds none
 * (the events of the other classes go to BaseAnalytics.track).
 */
public class DiagnosticsAnalytics {
    @Inject
    public DiagnosticsAnalytics() {
    }
}
