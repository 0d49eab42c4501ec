/*
 * Empty abstract base, extended by AccessibilityStepBase.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public abstract class AccessibilityComponentBase {
}
