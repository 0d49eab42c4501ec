/*
 * Global-layout listener that estimates whether the soft keyboard is open. It compares the root
 * view's height with the visible display frame and reports only changes of state to
 * KeyboardStateListener.
 */
package com.dallenia.safepath.family.core.helpers;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.databinding.SafeZoneEditBinding;

import kotlin.Pair;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewBinding rootView;
    public final KeyboardStateListener keyboardListener;
    public int keyboardHeight;
    public boolean keyboardShown;

    public KeyboardVisibilityListener(SafeZoneEditBinding rootView, KeyboardStateListener listener) {
        this.rootView = rootView;
        this.keyboardListener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getRoot().getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        this.rootView.getRoot().getLocationOnScreen(location);
        int screenHeight = this.rootView.getRoot().getRootView().getHeight();
        // The hidden height minus the view's top offset on screen is what gets tested. Example: a
        // 2000 px root, a 1100 px visible frame and a top offset of 100 give 900 - 100 = 800,
        // which is over 300, so the keyboard is shown.
        int hiddenHeight = screenHeight - rect.height();
        // keyboard counts as shown when it hides more than 15% of the screen
        Pair heightDiff = new Pair(hiddenHeight - location[1] > screenHeight * 0.15, hiddenHeight);
        boolean isShown = (Boolean) heightDiff.getFirst();
        if (isShown != this.keyboardShown) {
            if (isShown) {
                // Stores 85% of the hidden height, so 900 gives 765.
                this.keyboardHeight = (int) (((Number) heightDiff.getSecond()).doubleValue() * 0.85);
            }

            this.keyboardShown = isShown;
            // On a hide event, the height from the last shown state is passed on.
            this.keyboardListener.onKeyboardStateChanged(isShown, this.keyboardHeight);
        }

    }
}
