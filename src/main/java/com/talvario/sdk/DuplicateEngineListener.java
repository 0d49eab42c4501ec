/*
 * Answers the filter engine's duplicate-engine check by returning
 * TelematicsManager.ServiceHandler.checkDuplicateThread().
 */
package com.talvario.sdk;

import com.talvario.FilterEngine.DuplicateListener;

public final class DuplicateEngineListener implements DuplicateListener {
    @Override
    public final boolean onDuplicateEngineDetected() {
        return TelematicsManager.ServiceHandler.checkDuplicateThread();
    }
}
