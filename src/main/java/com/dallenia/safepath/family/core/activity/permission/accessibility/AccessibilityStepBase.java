package com.dallenia.safepath.family.core.activity.permission.accessibility;

/**
 * Empty abstract base for the step instances; the screens' event handlers take them as
 * AccessibilityComponentBase events.
 */
public abstract class AccessibilityStepBase extends AccessibilityComponentBase {
}
