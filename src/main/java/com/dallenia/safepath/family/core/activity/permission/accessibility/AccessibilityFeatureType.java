/*
 * Defines one shared constant, feature, named "FEATURE"; both int arguments go unchanged to
 * NamedConstant's constructor.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public final class AccessibilityFeatureType extends androidx.dynamicanimation.animation.NamedConstant {
    public static final AccessibilityFeatureType feature = new AccessibilityFeatureType("FEATURE", 1, 0);

    public AccessibilityFeatureType(String str, int i, int i2) {
        super(str, i, i2);
    }
}
