package com.talvario.sdk.internal.types;

/**
 * An impact that the filter engine detected from the phone's own sensors, as it reports it in
 * JSON: the impact's id, its count, the filter engine's time of the impact (seconds) and how long
 * ago it happened.
 */
public class PhoneImpactData extends ImpactData {
    long id;
    int count;
    long phoneTs;
    int secondsAgo;

    public long getId() {
        return id;
    }

    @Override
    public int getCount() {
        return count;
    }

    public long getPhoneTs() {
        return phoneTs;
    }

    @Override
    public int getSecondsAgo() {
        return secondsAgo;
    }

    @Override
    public String toString() {
        return "PhoneImpactData{id=" + id + ", count=" + count + ", phoneTs=" + phoneTs
                + ", secondsAgo=" + secondsAgo + '}';
    }
}
