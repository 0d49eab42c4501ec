/*
 * Callback type with one method, onDismissed, for reporting that something was dismissed.
 */
package com.dallenia.safepath.family.core.fragment.permission;

public interface PermissionDismissListener {
    void onDismissed();
}
