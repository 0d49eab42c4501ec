/*
 * Empty type; the guide activity's generated component is cast to it.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility;

public interface AccessibilityGuideComponent {
}
