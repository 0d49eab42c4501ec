package com.talvario.sdk.internal.types;

/**
 * An impact alert that a connected vehicle tag sent: the impact's count, the offset of its record
 * in the tag's log (relative to the start of the current trip) and how many seconds ago it
 * happened.
 */
public class TagImpactData extends ImpactData {
    final int count;
    final int logOffset;
    final int secondsAgo;

    public TagImpactData(int count, int logOffset, int secondsAgo) {
        this.count = count;
        this.logOffset = logOffset;
        this.secondsAgo = secondsAgo;
    }

    @Override
    public int getCount() {
        return count;
    }

    public int getLogOffset() {
        return logOffset;
    }

    @Override
    public int getSecondsAgo() {
        return secondsAgo;
    }

    @Override
    public String toString() {
        return "TagImpactData{count=" + count + ", logOffset=" + logOffset + ", secondsAgo=" + secondsAgo + '}';
    }
}
