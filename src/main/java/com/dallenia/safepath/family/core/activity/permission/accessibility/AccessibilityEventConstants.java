package com.dallenia.safepath.family.core.activity.permission.accessibility;

/**
 * The accessibility guide's events: back, the fix button and help; the app bar's navigation
 * button sends primary (the back arrow, so the same event as BACK), and the features page's button
 * sends NEXT (the fix button: it opens the guide's steps). The instances carry no state and compare
 * by reference.
 */
public final class AccessibilityEventConstants extends AccessibilityStepBase {
    public static final AccessibilityEventConstants BACK = new AccessibilityEventConstants();
    public static final AccessibilityEventConstants FIX_BUTTON = new AccessibilityEventConstants();
    public static final AccessibilityEventConstants HELP = new AccessibilityEventConstants();
    public static final AccessibilityEventConstants NEXT = FIX_BUTTON;
    public static final AccessibilityEventConstants primary = BACK;
    public static final AccessibilityEventConstants secondary = new AccessibilityEventConstants();

    private AccessibilityEventConstants() {
    }
}
