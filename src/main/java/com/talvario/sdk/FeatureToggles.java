/*
 * Holds eight boolean feature flags behind read-only getters. All start as true and nothing here
 * changes them, so every getter returns true. getInstance creates one shared instance lazily under
 * synchronization, but the public constructor still allows separate instances.
 */
package com.talvario.sdk;

import android.content.Context;

class FeatureToggles {

    private boolean flagOne = true;

    private boolean flagTwo = true;

    private boolean flagThree = true;

    private boolean flagFour = true;

    private boolean flagFive = true;

    private boolean flagSix = true;

    private boolean flagSeven = true;

    private boolean flagEight = true;

    public boolean getFlagOne() {
        return flagOne;
    }

    public boolean getFlagTwo() {
        return flagTwo;
    }

    public boolean getFlagThree() {
        return flagThree;
    }

    public boolean getFlagFour() {
        return flagFour;
    }

    public boolean getFlagFive() {
        return flagFive;
    }

    public boolean getFlagSix() {
        return flagSix;
    }

    public boolean getFlagSeven() {
        return flagSeven;
    }

    public boolean getFlagEight() {
        return flagEight;
    }

    //singleton boilerplate
    private static FeatureToggles instance;
    /**
     * The context from later calls is ignored once the instance exists.
     */
    public static synchronized FeatureToggles getInstance(Context context) {
        if (instance == null) {
            instance = new FeatureToggles(context);
        }
        return instance;
    }

    public FeatureToggles(Context context) {
    }
}
