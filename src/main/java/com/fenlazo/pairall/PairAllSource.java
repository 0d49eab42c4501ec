package com.fenlazo.pairall;

/**
 * Where the pair-all screen was opened from. The send-link screen keeps it in its arguments by
 * ordinal, so the order of the constants stays as it is.
 */
public enum PairAllSource {
    ONBOARDING_WIZARD,
    SIGN_UP,
    OTHER
}
