/*
 * One callback reporting whether the keyboard is open, plus a height.
 */
package com.dallenia.safepath.family.core.helpers;

public interface KeyboardStateListener {
    void onKeyboardStateChanged(boolean isOpen, int height);
}
