/*
 * Declares one method, onEventAnnotationClicked, taking a single String argument.
 */
package com.dallenia.safepath.family.core.activity.detail;

public interface EventAnnotationListener {
    void onEventAnnotationClicked(String str);
}
