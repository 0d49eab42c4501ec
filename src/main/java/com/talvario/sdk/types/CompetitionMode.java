package com.talvario.sdk.types;

/**
 * Whether the user takes part in the drive competition.
 */
public enum CompetitionMode {
    ACTIVE,
    NOT_ACTIVE
}
