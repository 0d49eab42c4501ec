package com.talvario.sdk.util;

import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Small numeric helpers of the SDK.
 */
public final class MathUtil {
    private static final double EPSILON = 1e-9;
    private static final Random RANDOM = new SecureRandom();

    private MathUtil() {
    }

    /**
     * One shared source of random numbers (nonces, initialisation vectors, back-off delays).
     */
    public static Random getRandom() {
        return RANDOM;
    }

    /**
     * Two values are equal when both are null, or both are set and differ by less than 1e-9.
     */
    public static boolean isDoubleEqual(@Nullable Double a, @Nullable Double b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Math.abs(a - b) < EPSILON;
    }

    public static boolean isInRange(long value, long min, long max) {
        return value >= min && value <= max;
    }
}
