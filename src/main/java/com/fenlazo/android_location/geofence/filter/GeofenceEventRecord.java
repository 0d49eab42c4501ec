/*
 * Plain value holder for one observed geofence event: the fence ids as one string, the transition
 * code, the observed time and a confidence value, with getters and a toString.
 */
package com.fenlazo.android_location.geofence.filter;

import android.content.SharedPreferences;

public class GeofenceEventRecord {

    /**
     * Leaves every field at its Java default: null fenceIds, transition 0, observedTime 0 and
     * confidence 0.0.
     */
    public GeofenceEventRecord(SharedPreferences prefs){
    }

    public GeofenceEventRecord(SharedPreferences prefs, String ids, int transition, long observedTime, float confidence) {
        this.fenceIds = ids;
        this.transition = transition;
        this.observedTime = observedTime;
        this.confidence = confidence;
    }

    public String fenceIds;
    public int transition;
    public long observedTime;
    public float confidence;

    public float getConfidence() {
        return confidence;
    }

    public String getFenceIds() {
        return fenceIds;
    }

    public long getObservedTime() {
        return observedTime;
    }

    public int getTransition() {
        return transition;
    }

    @Override
    public String toString()
    {
        // Example output: GeofenceEventRecord{fenceIds='a', transition=1, observedTime=5,
        // confidence=0.5}, with the ids wrapped in single quotes.
        final StringBuilder sb = new StringBuilder("GeofenceEventRecord{");
        sb.append("fenceIds='").append(fenceIds).append('\'');
        sb.append(", transition=").append(transition);
        sb.append(", observedTime=").append(observedTime);
        sb.append(", confidence=").append(confidence);
        sb.append('}');
        return sb.toString();
    }
}
