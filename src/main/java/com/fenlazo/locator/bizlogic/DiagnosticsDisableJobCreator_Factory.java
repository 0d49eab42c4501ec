/*
 * Returns a new DiagnosticsDisableJobCreator on every get call; the creator needs no dependencies
 * to construct.
 */
package com.fenlazo.locator.bizlogic;

import dagger.internal.Factory;

public final class DiagnosticsDisableJobCreator_Factory implements Factory<DiagnosticsDisableJobCreator> {
    static {
        new DiagnosticsDisableJobCreator_Factory();
    }

    @Override
    public DiagnosticsDisableJobCreator get() {
        return new DiagnosticsDisableJobCreator();
    }
}
