/*
 * Listener contract for an action mode: three callbacks with no arguments or results.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

public interface ActionModeCallback {

    void onActionModeFinished();

    void onActionModeItemSelected();

    void onActionModeStated();
}
