// Stand-in for the drive-safety SDK's native filter engine: asked whether a second engine runs.
package com.talvario.FilterEngine;

public interface DuplicateListener {
    boolean onDuplicateEngineDetected();
}
