/*
 * Single-method callback interface; onPermissionDenied takes no arguments and returns nothing.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

public interface PermissionDeniedListener {
    void onPermissionDenied();
}
