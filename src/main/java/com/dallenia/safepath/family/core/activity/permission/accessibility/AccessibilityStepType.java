/*
 * Six fixed step instances, StepOne through StepSix, with no state; nothing in this hierarchy
 * overrides equals, so they are told apart only by reference.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public final class AccessibilityStepType extends AccessibilityStepBase {
    public static final AccessibilityStepType StepOne = new AccessibilityStepType();
    public static final AccessibilityStepType StepTwo = new AccessibilityStepType();
    public static final AccessibilityStepType StepThree = new AccessibilityStepType();
    public static final AccessibilityStepType StepFour = new AccessibilityStepType();
    public static final AccessibilityStepType StepFive = new AccessibilityStepType();
    public static final AccessibilityStepType StepSix = new AccessibilityStepType();
}
