/*
 * One-shot window-focus listener. When the window gains focus and the EditText holds focus, it
 * posts a request to show the soft keyboard.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the keyboard when the EditText is focused
 * - subject to the window finishing its focus change processing
 */
public final class KeyboardOnFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final View view;

    public KeyboardOnFocusListener(final EditText view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        if (hasFocus) {
            if (view.isFocused()) {
                // Posted so the request runs after the window finishes handling the focus change.
                view.post(() -> {
                    InputMethodManager imm = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, 0);
                });
            }
            // Removed on the first gained focus even if the view was not focused, so it never
            // fires twice; focus-loss events leave it registered.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
