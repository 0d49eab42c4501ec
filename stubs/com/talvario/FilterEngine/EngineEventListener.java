// Stand-in for the drive-safety SDK's native filter engine: the listener that hears its events.
package com.talvario.FilterEngine;

public interface EngineEventListener {
    int onEngineEvent(int eventType, int eventData);

    int onPhoneImpactEvent(String jsonObj);

    int onTagImpactEvent(String tagImpactJSONString);
}
