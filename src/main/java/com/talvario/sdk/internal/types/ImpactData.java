package com.talvario.sdk.internal.types;

/**
 * What a crash detector reports of an impact: its count (the impact's number, which repeats of
 * the same impact share) and how many seconds before the report it happened.
 */
public abstract class ImpactData {
    public abstract int getCount();

    public abstract int getSecondsAgo();
}
