package com.dallenia.safepath.family.core.activity.base;

/**
 * The listener that a ToolbarHelper sets on its BaseActivity: while one is set, the activity's
 * onCreateOptionsMenu builds the menu that the helper describes.
 */
public interface MenuItemClickHandler {
}
