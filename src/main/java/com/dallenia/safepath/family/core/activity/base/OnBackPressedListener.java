package com.dallenia.safepath.family.core.activity.base;

/**
 * Set on a BaseActivity (or through BaseFragmentListener by a fragment) to take over the back key.
 */
public interface OnBackPressedListener {

    /**
     * Called on back; true lets the activity's default back handling run, false keeps it from
     * running.
     */
    boolean allowDefaultBackPress();
}
