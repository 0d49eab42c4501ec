/*
 * Defines a single constant, ACCESSIBILITY, by passing a name and two integers to the
 * NamedConstant superclass constructor.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public final class AccessibilityPermissionState extends androidx.dynamicanimation.animation.NamedConstant {
    public static final AccessibilityPermissionState accessibility = new AccessibilityPermissionState("ACCESSIBILITY", 2, 0);

    public AccessibilityPermissionState(String str, int i, int i2) {
        super(str, i, i2);
    }
}
