/*
 * Four codes, each tied to a fixed int. valueOf(int) looks a code up in a map filled once when the
 * class loads, and returns null for any int other than 0 to 3.
 */
package com.talvario.sdk;

import java.util.HashMap;
import java.util.Map;

enum DetectorBelief {
    DR(0),
    AM(1),
    ND(2),
    PB(3);

    private static Map<Integer, DetectorBelief> map = new HashMap<>();

    static {
        for (DetectorBelief detectorBelief : DetectorBelief.values()) {
            map.put(detectorBelief.value, detectorBelief);
        }
    }

    private final int value;

    public static DetectorBelief valueOf(int belief) {
        return map.get(belief);
    }

    private DetectorBelief(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
