/*
 * Enumerates the three trial modes: OPT_IN, OPT_OUT and COMPLETED.
 */
package com.dallenia.safepath.family.core.data.model;

public enum TrialMode {
    OPT_IN,
    OPT_OUT,
    COMPLETED;
}
