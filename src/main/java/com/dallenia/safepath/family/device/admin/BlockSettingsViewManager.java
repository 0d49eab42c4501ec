package com.dallenia.safepath.family.device.admin;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Recognises the settings views that the block-settings guard watches for, from the accessibility
 * nodes on the screen.
 */
public final class BlockSettingsViewManager {

    private BlockSettingsViewManager() {
    }

    /**
     * Whether the node shows the given label: its text or its content description equals it,
     * ignoring case. A node with neither never matches.
     */
    public static boolean nodeMatches(String label, AccessibilityNodeInfo node) {
        CharSequence text = node.getText();
        if (text != null && text.toString().equalsIgnoreCase(label)) {
            return true;
        }
        CharSequence description = node.getContentDescription();
        return description != null && description.toString().equalsIgnoreCase(label);
    }
}
