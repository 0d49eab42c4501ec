package com.dallenia.safepath.family.core.activity.permission.accessibility;

/**
 * Empty abstract base for the step instances.
 */
public abstract class AccessibilityStepBase {
}
