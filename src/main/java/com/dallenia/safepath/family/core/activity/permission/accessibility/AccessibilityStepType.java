package com.dallenia.safepath.family.core.activity.permission.accessibility;

/**
 * Six distinct step instances; they carry no state, so they differ only by identity and compare by
 * reference.
 */
public final class AccessibilityStepType extends AccessibilityStepBase {
    public static final AccessibilityStepType stepOne = new AccessibilityStepType();
    public static final AccessibilityStepType stepTwo = new AccessibilityStepType();
    public static final AccessibilityStepType stepThree = new AccessibilityStepType();
    public static final AccessibilityStepType stepFour = new AccessibilityStepType();
    public static final AccessibilityStepType stepFive = new AccessibilityStepType();
    public static final AccessibilityStepType stepSix = new AccessibilityStepType();
}
