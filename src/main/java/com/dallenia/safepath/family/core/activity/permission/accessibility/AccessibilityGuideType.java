/*
 * Holds one shared constant, guide, named "GUIDE"; its two ints pass unchanged to NamedConstant's
 * constructor.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public final class AccessibilityGuideType extends androidx.dynamicanimation.animation.NamedConstant {
    public static final AccessibilityGuideType guide = new AccessibilityGuideType("GUIDE", 1, 0);

    public AccessibilityGuideType(String str, int i, int i2) {
        super(str, i, i2);
    }
}
