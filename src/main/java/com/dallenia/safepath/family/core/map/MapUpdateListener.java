/*
 * Callback with one method, onUpdate, which takes no arguments and returns nothing.
 */
package com.dallenia.safepath.family.core.map;

public interface MapUpdateListener {

    void onUpdate();
}
